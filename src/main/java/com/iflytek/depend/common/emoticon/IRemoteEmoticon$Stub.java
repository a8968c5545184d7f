/*
 * Receiving side of the emoticon get, import and export Binder interface. onTransact verifies the
 * descriptor, reads the arguments and invokes the abstract method on this object. asInterface
 * hands callers either the local implementation or a RemoteEmoticonProxy around a remote binder.
 * Every method takes a listener sent as a binder, which is turned back into an
 * IRemoteEmoticonListener through its own Stub.asInterface, so results can travel back as separate
 * calls rather than in the reply Parcel.
 */
package com.iflytek.depend.common.emoticon;

import app.RemoteEmoticonProxy;

public abstract class IRemoteEmoticon$Stub extends android.os.Binder implements IRemoteEmoticon {
    private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.common.emoticon.IRemoteEmoticon";
    static final int TRANSACTION_get = 1;
    static final int TRANSACTION_importEmoticon = 2;
    static final int TRANSACTION_exportEmoticon = 3;

    /**
     * Construct the stub at attach it to the interface.
     */
    public IRemoteEmoticon$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.iflytek.depend.common.emoticon.IRemoteEmoticon interface,
     * generating a proxy if needed.
     */
    public static IRemoteEmoticon asInterface(android.os.IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // Same-process lookup: returns the object attached in the constructor instead of building
        // a proxy.
        if (((iin != null) && (iin instanceof IRemoteEmoticon))) {
            return ((IRemoteEmoticon) iin);
        }
        return new RemoteEmoticonProxy(obj);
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
            case TRANSACTION_get: {
                data.enforceInterface(DESCRIPTOR);
                com.iflytek.depend.common.emoticon.IRemoteEmoticonListener _arg0;
                // A null binder gives a null listener, since asInterface returns null for null
                // input.
                _arg0 = com.iflytek.depend.common.emoticon.IRemoteEmoticonListener$Stub.asInterface(data.readStrongBinder());
                this.get(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_importEmoticon: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                // Import and export share one layout: path string, mode int, then the listener
                // binder.
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                com.iflytek.depend.common.emoticon.IRemoteEmoticonListener _arg2;
                _arg2 = com.iflytek.depend.common.emoticon.IRemoteEmoticonListener$Stub.asInterface(data.readStrongBinder());
                this.importEmoticon(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_exportEmoticon: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                com.iflytek.depend.common.emoticon.IRemoteEmoticonListener _arg2;
                _arg2 = com.iflytek.depend.common.emoticon.IRemoteEmoticonListener$Stub.asInterface(data.readStrongBinder());
                this.exportEmoticon(_arg0, _arg1, _arg2);
                // The reply only records that no exception occurred; no return value is written.
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes are left to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
