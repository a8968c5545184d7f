/*
 * Dispatches two custom-symbol transactions by code to abstract methods, and through asInterface
 * gives callers the local object or a CustomSymbolBinderProxy. Code 1 reads three strings and
 * calls saveCustomSymbolData; code 2 takes no arguments and calls recoverCustomSymbolData; both
 * reply with only the success header.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.CustomSymbolBinderProxy;

/**
 * Custom symbol data of the main process: save it from three files, or recover it.
 */
public abstract class ICustomSymbolBinder$Stub extends Binder implements ICustomSymbolBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ICustomSymbolBinder";
    static final int TRANSACTION_saveCustomSymbolData = 1;
    static final int TRANSACTION_recoverCustomSymbolData = 2;

    public ICustomSymbolBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder in gives null out.
     */
    public static ICustomSymbolBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof ICustomSymbolBinder))
        {
            return (ICustomSymbolBinder) local;
        }
        return new CustomSymbolBinderProxy(binder);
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
            case TRANSACTION_saveCustomSymbolData:
            {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates the three reads left to right, so the first string in the parcel
                // becomes the first argument; a string written as null stays null.
                saveCustomSymbolData(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_recoverCustomSymbolData:
            {
                data.enforceInterface(DESCRIPTOR);
                recoverCustomSymbolData();
                reply.writeNoException();
                return true;
            }
        }
        // Any other code, such as 3, is left to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
