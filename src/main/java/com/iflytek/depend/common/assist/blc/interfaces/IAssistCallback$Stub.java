package com.iflytek.depend.common.assist.blc.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AssistCallbackProxy;

/**
 * Receiving side of IAssistCallback. It has no call codes yet, so only the descriptor query is answered.
 */
public abstract class IAssistCallback$Stub extends Binder implements IAssistCallback
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback";

    public IAssistCallback$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null, a same-process object is returned as is, and any other binder is
     * wrapped in a AssistCallbackProxy.
     */
    public static IAssistCallback asInterface(IBinder binder)
    {
        if (binder == null)
            return null;
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (localInterface != null && localInterface instanceof IAssistCallback)
            return (IAssistCallback) localInterface;
        return new AssistCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if (code == INTERFACE_TRANSACTION)
        {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
