package com.iflytek.depend.common.assist.blc.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.BlcOperationResultListenerProxy;

/**
 * Receiving side of IBlcOperationResultListener. It has no call codes yet, so only the descriptor query is answered.
 */
public abstract class IBlcOperationResultListener$Stub extends Binder implements IBlcOperationResultListener
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener";

    public IBlcOperationResultListener$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null, a same-process object is returned as is, and any other binder is
     * wrapped in a BlcOperationResultListenerProxy.
     */
    public static IBlcOperationResultListener asInterface(IBinder binder)
    {
        if (binder == null)
            return null;
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (localInterface != null && localInterface instanceof IBlcOperationResultListener)
            return (IBlcOperationResultListener) localInterface;
        return new BlcOperationResultListenerProxy(binder);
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
