package com.iflytek.depend.common.assist.blc.interfaces;

import android.os.IInterface;

/**
 * Listener for BLC request results, registered with IBlcBinder.registerOperationResultListener. No call is made through it yet; only its binder crosses.
 */
public interface IBlcOperationResultListener extends IInterface
{
}
