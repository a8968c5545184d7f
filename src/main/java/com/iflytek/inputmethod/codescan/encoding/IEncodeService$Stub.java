/*
 * Receiving side of the binder interface for QR code creation. A subclass supplies createQRCode,
 * and onTransact unpacks each incoming call into it and writes the returned path back. asInterface
 * gives callers either this local object or an EncodeServiceProxy.
 */
package com.iflytek.inputmethod.codescan.encoding;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.EncodeServiceProxy;

public abstract class IEncodeService$Stub extends Binder implements IEncodeService
{
    static final String DESCRIPTOR = "com.iflytek.inputmethod.codescan.encoding.IEncodeService";
    static final int TRANSACTION_createQRCode = 1;

    public IEncodeService$Stub()
    {
        // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
        // object within the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null, a binder of this process the object itself, any other a proxy.
     */
    public static IEncodeService asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IEncodeService)
        {
            return (IEncodeService) local;
        }
        return new EncodeServiceProxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if (code == TRANSACTION_createQRCode)
        {
            // Throws SecurityException when the caller's interface token differs from DESCRIPTOR.
            // The caller must then write the arguments as content, savePath, saveName and width,
            // in that order.
            data.enforceInterface(DESCRIPTOR);
            String path = createQRCode(data.readString(), data.readString(), data.readString(), data.readInt());
            reply.writeNoException();
            reply.writeString(path);
            return true;
        }
        // Any other code, such as the interface query, falls to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }
}
