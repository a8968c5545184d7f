package com.iflytek.depend.common.emoticon;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Emoticon groups handed across processes: the number of types and the count in each.
 */
public interface IRemoteEmoticonData extends IInterface
{
    public abstract int getTypeNumber() throws RemoteException;

    public abstract int getCountByType(int type) throws RemoteException;
}
