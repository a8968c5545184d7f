package com.iflytek.depend.common.assist.blc.interfaces;

import android.os.IInterface;

/**
 * Callback from the assist process to the client that set it with IBlcBinder.setAssistCallback. No call is made through it yet; only its binder crosses.
 */
public interface IAssistCallback extends IInterface
{
}
