package com.iflytek.depend.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Asks another process to load a bundle by name; the listener hears the outcome.
 */
public interface IRemoteBundleConnect extends IInterface
{
    public abstract void load(String name, IBundleListener listener) throws RemoteException;
}
