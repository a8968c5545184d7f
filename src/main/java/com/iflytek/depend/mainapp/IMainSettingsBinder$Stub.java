/*
 * Receives the settings calls on the main-process side of a binder and turns each incoming parcel
 * back into a call on IMainSettingsBinder, which a subclass implements. asInterface picks how a
 * client reaches it: the same object when caller and stub share a process, otherwise a
 * MainSettingsBinderProxy over the raw binder. onTransact matches the transaction code, checks the
 * interface token, reads the key and any value in the order they were written, calls the method
 * and writes the reply.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.MainSettingsBinderProxy;

/**
 * The main process's settings, read and written by int key.
 */
public abstract class IMainSettingsBinder$Stub extends Binder implements IMainSettingsBinder
{
    /**
     * Interface token: the constructor registers it, every transaction must carry it, and
     * INTERFACE_TRANSACTION answers with it.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IMainSettingsBinder";
    /**
     * Codes 1 to 12 are the wire identity of each method, starting at
     * IBinder.FIRST_CALL_TRANSACTION; the sending side must use the same numbers, so renumbering
     * one breaks calls routed by code.
     */
    static final int TRANSACTION_setDebugLogging = 1;
    static final int TRANSACTION_getBoolean = 2;
    static final int TRANSACTION_getString = 3;
    static final int TRANSACTION_getLong = 4;
    static final int TRANSACTION_getInt = 5;
    static final int TRANSACTION_setBoolean = 6;
    static final int TRANSACTION_setString = 7;
    static final int TRANSACTION_setLong = 8;
    static final int TRANSACTION_setInt = 9;
    static final int TRANSACTION_getFloat = 10;
    static final int TRANSACTION_setFloat = 11;
    static final int TRANSACTION_getBackupCount = 12;

    public IMainSettingsBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IMainSettingsBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // queryLocalInterface finds the object only when attachInterface ran in this process, so a
        // same-process caller gets the stub itself and skips parceling.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IMainSettingsBinder))
        {
            return (IMainSettingsBinder) local;
        }
        return new MainSettingsBinderProxy(binder);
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
            case TRANSACTION_setDebugLogging:
            {
                // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                // Booleans travel as ints: any non-zero value reads as true, so 2 gives true, and
                // results go back as 1 or 0.
                setDebugLogging(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getBoolean:
            {
                data.enforceInterface(DESCRIPTOR);
                // The reply begins with writeNoException and then the value; if the method throws,
                // neither is written because the exception leaves onTransact first.
                boolean result = getBoolean(data.readInt());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_getString:
            {
                data.enforceInterface(DESCRIPTOR);
                String result = getString(data.readInt());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_getLong:
            {
                data.enforceInterface(DESCRIPTOR);
                long result = getLong(data.readInt());
                reply.writeNoException();
                reply.writeLong(result);
                return true;
            }
            case TRANSACTION_getInt:
            {
                data.enforceInterface(DESCRIPTOR);
                int result = getInt(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_setBoolean:
            {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first int read is the key and the
                // second is the value, matching the writer's order.
                setBoolean(data.readInt(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setString:
            {
                data.enforceInterface(DESCRIPTOR);
                setString(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setLong:
            {
                data.enforceInterface(DESCRIPTOR);
                setLong(data.readInt(), data.readLong());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setInt:
            {
                data.enforceInterface(DESCRIPTOR);
                setInt(data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getFloat:
            {
                data.enforceInterface(DESCRIPTOR);
                float result = getFloat(data.readInt());
                reply.writeNoException();
                reply.writeFloat(result);
                return true;
            }
            case TRANSACTION_setFloat:
            {
                data.enforceInterface(DESCRIPTOR);
                setFloat(data.readInt(), data.readFloat());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getBackupCount:
            {
                data.enforceInterface(DESCRIPTOR);
                int result = getBackupCount(data.readInt());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }
        // Codes not handled here go to Binder.onTransact, which deals with the framework's own
        // codes and returns false for the rest.
        return super.onTransact(code, data, reply, flags);
    }
}
