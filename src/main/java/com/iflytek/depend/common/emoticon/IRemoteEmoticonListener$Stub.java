/*
 * Receiving side of the emoticon result listener. onTransact sends code 1 to onFinish and code 2
 * to onOperaterResult after checking the descriptor. asInterface yields the local object or a
 * RemoteEmoticonListenerProxy. IRemoteEmoticon$Stub uses this asInterface to rebuild the listeners
 * passed to get, importEmoticon and exportEmoticon.
 */
package com.iflytek.depend.common.emoticon;

import app.RemoteEmoticonListenerProxy;

public abstract class IRemoteEmoticonListener$Stub extends android.os.Binder implements IRemoteEmoticonListener {
    private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.common.emoticon.IRemoteEmoticonListener";
    static final int TRANSACTION_onFinish = 1;
    static final int TRANSACTION_onOperaterResult = 2;

    /**
     * Construct the stub at attach it to the interface.
     */
    public IRemoteEmoticonListener$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.iflytek.depend.common.emoticon.IRemoteEmoticonListener
     * interface,
     * generating a proxy if needed.
     */
    public static IRemoteEmoticonListener asInterface(android.os.IBinder obj) {
        // A null binder gives a null listener, and the methods that receive it then get null.
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof IRemoteEmoticonListener))) {
            return ((IRemoteEmoticonListener) iin);
        }
        return new RemoteEmoticonListenerProxy(obj);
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
            case TRANSACTION_onFinish: {
                data.enforceInterface(DESCRIPTOR);
                com.iflytek.depend.common.emoticon.IRemoteEmoticonData _arg0;
                // onFinish receives its data object as a binder, converted with
                // IRemoteEmoticonData$Stub.asInterface. When the sender is in another process,
                // queries on that object become calls back to the sender.
                _arg0 = com.iflytek.depend.common.emoticon.IRemoteEmoticonData$Stub.asInterface(data.readStrongBinder());
                this.onFinish(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onOperaterResult: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                // The result code is a bare int passed through unchanged.
                _arg0 = data.readInt();
                this.onOperaterResult(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

}
