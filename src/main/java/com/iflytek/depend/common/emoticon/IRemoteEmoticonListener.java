package com.iflytek.depend.common.emoticon;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Result of an emoticon get, import or export, told across processes.
 */
public interface IRemoteEmoticonListener extends IInterface
{
    public abstract void onFinish(IRemoteEmoticonData data) throws RemoteException;

    public abstract void onOperaterResult(int result) throws RemoteException;
}
