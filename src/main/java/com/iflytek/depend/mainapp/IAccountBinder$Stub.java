/*
 * Receives account calls from other processes and dispatches each one by its transaction code to
 * the abstract methods that a subclass implements. asInterface gives a caller either this object
 * itself, when it lives in the caller's process, or an AccountBinderProxy that carries calls
 * across. Every handled call reads its arguments in a fixed order, runs the method, and only then
 * writes the success header and any result. Listener registrations arrive as strong binders and
 * are turned back into IRemoteAccountListener objects.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AccountBinderProxy;

import com.iflytek.depend.common.account.IRemoteAccountListener;
import com.iflytek.depend.common.account.IRemoteAccountListener$Stub;

/**
 * Account actions of the main process (backup, recover, ...), addressed by their int type, and the
 * listeners told of their progress.
 */
public abstract class IAccountBinder$Stub extends Binder implements IAccountBinder
{
    /**
     * Interface token: enforceInterface throws a SecurityException for a parcel not headed with
     * it, and INTERFACE_TRANSACTION answers with it.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IAccountBinder";
    /**
     * Codes 1 to 5 are the wire numbers a caller sends; changing one breaks any caller that still
     * sends the old number.
     */
    static final int TRANSACTION_registListener = 1;
    static final int TRANSACTION_unRegistListener = 2;
    static final int TRANSACTION_doAction = 3;
    static final int TRANSACTION_cancel = 4;
    static final int TRANSACTION_isRunning = 5;

    public IAccountBinder$Stub()
    {
        // Registers this object under the token, so queryLocalInterface in the same process
        // returns it instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public static IAccountBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IAccountBinder))
        {
            return (IAccountBinder) local;
        }
        return new AccountBinderProxy(binder);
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
            case TRANSACTION_registListener:
            {
                data.enforceInterface(DESCRIPTOR);
                registListener(IRemoteAccountListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unRegistListener:
            {
                data.enforceInterface(DESCRIPTOR);
                unRegistListener(IRemoteAccountListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_doAction:
            {
                data.enforceInterface(DESCRIPTOR);
                // The action type is read before the int array, the order they were written in; an
                // array sent as null arrives as null.
                doAction(data.readInt(), data.createIntArray());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_cancel:
            {
                data.enforceInterface(DESCRIPTOR);
                cancel(data.readInt());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isRunning:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isRunning(data.readInt());
                reply.writeNoException();
                // Booleans travel as ints, 1 for true and 0 for false.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
