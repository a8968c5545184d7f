package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Looks up a server address by its name in the assist process without waiting for a refresh.
 */
public interface IUrlAddressBinder extends IInterface
{
    public abstract String getUrlNonblocking(String urlName) throws RemoteException;
}
