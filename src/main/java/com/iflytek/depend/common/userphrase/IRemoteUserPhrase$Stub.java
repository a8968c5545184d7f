package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.RemoteUserPhraseProxy;

/**
 * User phrases handed across processes.
 */
public abstract class IRemoteUserPhrase$Stub extends Binder implements IRemoteUserPhrase
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteUserPhrase";

    public IRemoteUserPhrase$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IRemoteUserPhrase asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IRemoteUserPhrase))
        {
            return (IRemoteUserPhrase) local;
        }
        return new RemoteUserPhraseProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }
}
