/*
 * Turns incoming custom-candidate transactions into calls on abstract methods that a subclass
 * implements, and turns the results back into reply parcels. Through asInterface a caller gets
 * this object directly in the same process or a CustomCandBinderProxy across processes. Each of
 * the six codes checks the token, reads its argument if any, calls the method, then writes the
 * success header and its result: nothing, 1 or 0 for a boolean, or a float for the scale.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.CustomCandBinderProxy;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener$Stub;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Custom candidate-bar items of the main process.
 */
public abstract class ICustomCandBinder$Stub extends Binder implements ICustomCandBinder
{
    /**
     * Each request must start with this token; enforceInterface throws a SecurityException on a
     * mismatch, so the method is never called.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ICustomCandBinder";
    /**
     * Wire numbers for the six calls, in the declaration order of ICustomCandBinder; callers must
     * send the same ones.
     */
    static final int TRANSACTION_regesterCustomCandFinishCallback = 1;
    static final int TRANSACTION_unregesterCustomCandFinishCallback = 2;
    static final int TRANSACTION_isSupportCustom = 3;
    static final int TRANSACTION_loadCustomCand = 4;
    static final int TRANSACTION_updateCustomCand = 5;
    static final int TRANSACTION_getCustomCandScale = 6;

    public ICustomCandBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static ICustomCandBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof ICustomCandBinder))
        {
            return (ICustomCandBinder) local;
        }
        return new CustomCandBinderProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_regesterCustomCandFinishCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // The strong binder is wrapped back into an ICustomCandFinishListener; a null
                // binder yields a null listener.
                regesterCustomCandFinishCallback(ICustomCandFinishListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregesterCustomCandFinishCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                unregesterCustomCandFinishCallback(ICustomCandFinishListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isSupportCustom:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isSupportCustom();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_loadCustomCand:
            {
                data.enforceInterface(DESCRIPTOR);
                loadCustomCand();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_updateCustomCand:
            {
                data.enforceInterface(DESCRIPTOR);
                // CustomCandData is rebuilt through RemoteCall.readParcelable with its CREATOR,
                // and the boolean outcome then goes back as 1 or 0.
                boolean result = updateCustomCand(RemoteCall.readParcelable(data, CustomCandData.CREATOR));
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getCustomCandScale:
            {
                data.enforceInterface(DESCRIPTOR);
                float result = getCustomCandScale();
                reply.writeNoException();
                // The float is written after the header, the order the caller reads it in.
                reply.writeFloat(result);
                return true;
            }
        }
        // Codes other than 1 to 6 and INTERFACE_TRANSACTION go to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
