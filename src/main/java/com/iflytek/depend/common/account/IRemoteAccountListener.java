package com.iflytek.depend.common.account;

import android.os.IInterface;

/**
 * Listener of account actions, registered across processes.
 */
public interface IRemoteAccountListener extends IInterface
{
}
