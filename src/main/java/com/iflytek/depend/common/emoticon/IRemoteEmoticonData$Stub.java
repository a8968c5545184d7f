/*
 * Receiving side of a Binder interface that answers two integer queries: the number of types, and
 * the count for one type. onTransact checks the descriptor, calls the abstract method and writes
 * the result after the no-exception marker. asInterface returns the local object or a
 * RemoteEmoticonDataProxy.
 */
package com.iflytek.depend.common.emoticon;

import app.RemoteEmoticonDataProxy;

public abstract class IRemoteEmoticonData$Stub extends android.os.Binder implements IRemoteEmoticonData {
    private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.common.emoticon.IRemoteEmoticonData";
    static final int TRANSACTION_getTypeNumber = 1;
    static final int TRANSACTION_getCountByType = 2;

    /**
     * Construct the stub at attach it to the interface.
     */
    public IRemoteEmoticonData$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.iflytek.depend.common.emoticon.IRemoteEmoticonData interface,
     * generating a proxy if needed.
     */
    public static IRemoteEmoticonData asInterface(android.os.IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // Callers in the same process get the attached object and call it directly.
        if (((iin != null) && (iin instanceof IRemoteEmoticonData))) {
            return ((IRemoteEmoticonData) iin);
        }
        return new RemoteEmoticonDataProxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_getTypeNumber: {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getTypeNumber();
                reply.writeNoException();
                // The reply holds the exception header first and then the int result, so this
                // order must stay matched with the reading side.
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getCountByType: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                // The type argument goes straight to getCountByType with no range check here.
                _arg0 = data.readInt();
                int _result = this.getCountByType(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
        }
        // Other codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
