/*
 * Receives the MSC calls on the main-process side and turns each parcel into a call on IMscBinder,
 * whose methods a subclass supplies. asInterface returns the stub itself to a caller in the same
 * process and an MscBinderProxy otherwise. onTransact checks the token, reads arguments in written
 * order, calls the method and writes the reply.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.MscBinderProxy;

import java.util.List;

/**
 * Cloud speech (MSC) contact and user-word uploads of the main process.
 */
public abstract class IMscBinder$Stub extends Binder implements IMscBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IMscBinder";
    /**
     * Codes 1 to 6 identify the methods on the wire and must match the sender's numbering.
     */
    static final int TRANSACTION_mscUploadContact = 1;
    static final int TRANSACTION_deleteCurrentImportContacts = 2;
    static final int TRANSACTION_saveCurrentImportContacts = 3;
    static final int TRANSACTION_getMScUploadUserword = 4;
    static final int TRANSACTION_saveMscUploadUserword = 5;
    static final int TRANSACTION_updateAuthInfo = 6;

    public IMscBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IMscBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IMscBinder))
        {
            return (IMscBinder) local;
        }
        return new MscBinderProxy(binder);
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
            case TRANSACTION_mscUploadContact:
            {
                data.enforceInterface(DESCRIPTOR);
                // createStringArray reads a length followed by that many strings; a negative
                // length yields null, so the implementation may receive a null array.
                boolean result = mscUploadContact(data.createStringArray());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_deleteCurrentImportContacts:
            {
                data.enforceInterface(DESCRIPTOR);
                deleteCurrentImportContacts(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_saveCurrentImportContacts:
            {
                data.enforceInterface(DESCRIPTOR);
                // The array is read before the flag because that is the order in which the
                // arguments were written; swapping the reads would misread the stream.
                saveCurrentImportContacts(data.createStringArray(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getMScUploadUserword:
            {
                data.enforceInterface(DESCRIPTOR);
                List<String> result = getMScUploadUserword();
                reply.writeNoException();
                // writeStringList writes the size and then each string; a null list goes out as
                // size -1.
                reply.writeStringList(result);
                return true;
            }
            case TRANSACTION_saveMscUploadUserword:
            {
                data.enforceInterface(DESCRIPTOR);
                saveMscUploadUserword(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_updateAuthInfo:
            {
                data.enforceInterface(DESCRIPTOR);
                // Takes no arguments and returns nothing, so only the interface token is read and
                // only the no-exception header is written.
                updateAuthInfo();
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
