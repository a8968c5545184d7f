/*
 * Turns an account-listener binder into an IRemoteAccountListener: a same-process object comes
 * back as it is, and any other binder is wrapped in RemoteAccountListenerProxy.
 */
package com.iflytek.depend.common.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.RemoteAccountListenerProxy;

/**
 * Listener of account actions, registered across processes.
 */
public abstract class IRemoteAccountListener$Stub extends Binder implements IRemoteAccountListener
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.account.IRemoteAccountListener";

    public IRemoteAccountListener$Stub()
    {
        // Registers this object under the descriptor so asInterface in the same process finds it
        // through queryLocalInterface instead of wrapping it.
        attachInterface(this, DESCRIPTOR);
    }

    public static IRemoteAccountListener asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IRemoteAccountListener))
        {
            return (IRemoteAccountListener) local;
        }
        return new RemoteAccountListenerProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }
}
