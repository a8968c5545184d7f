package com.iflytek.depend.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told in the caller's process when a bundle it asked for has loaded, or failed to.
 */
public interface IBundleListener extends IInterface
{
    public abstract void onBundleLoad(String name, String version, boolean success) throws RemoteException;
}
