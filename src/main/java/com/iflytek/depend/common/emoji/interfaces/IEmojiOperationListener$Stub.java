/*
 * Receiving side of a Binder interface for emoji result callbacks: a subclass implements the
 * listener methods, and onTransact decodes each incoming Parcel by transaction code and calls the
 * matching method. asInterface turns an IBinder into the listener: it returns the local object
 * when one is attached in this process and an EmojiOperationListenerProxy otherwise. The codes 1
 * to 4 and the descriptor string must match what the sending side writes, because each call is
 * checked against the descriptor before its arguments are read.
 */
package com.iflytek.depend.common.emoji.interfaces;

import android.os.Binder;

import app.EmojiOperationListenerProxy;

/**
 * <b>应用：</b>执行结果回调<br>
 */
public abstract class IEmojiOperationListener$Stub extends Binder implements IEmojiOperationListener {
    private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener";
    /**
     * Transaction codes; sender and receiver must agree on these numbers, and an unknown code
     * falls through to Binder.onTransact.
     */
    static final int TRANSACTION_onEmojiAdd = 1;
    static final int TRANSACTION_onEmojiUpdate = 2;
    static final int TRANSACTION_onLoadFinish = 3;
    static final int TRANSACTION_onEmojiDelete = 4;

    /**
     * Construct the stub at attach it to the interface.
     */
    public IEmojiOperationListener$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener interface,
     * generating a proxy if needed.
     */
    public static IEmojiOperationListener asInterface(android.os.IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        // queryLocalInterface finds the object registered by attachInterface in this process, so
        // callers in the same process skip Parcel marshalling.
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof IEmojiOperationListener))) {
            return ((IEmojiOperationListener) iin);
        }
        return new EmojiOperationListenerProxy(obj);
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
            case TRANSACTION_onEmojiAdd: {
                data.enforceInterface(DESCRIPTOR);
                com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem _arg0;
                // A leading int marks presence: 0 means the item was sent as null, and any other
                // value means an EmojiConfigItem follows.
                if ((0 != data.readInt())) {
                    _arg0 = com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.onEmojiAdd(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onEmojiUpdate: {
                data.enforceInterface(DESCRIPTOR);
                com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem _arg0;
                if ((0 != data.readInt())) {
                    _arg0 = com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.onEmojiUpdate(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onLoadFinish: {
                data.enforceInterface(DESCRIPTOR);
                this.onLoadFinish();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onEmojiDelete: {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                // Arguments are read in the order they were written: the string first, then the
                // int.
                _arg0 = data.readString();
                int _arg1;
                _arg1 = data.readInt();
                this.onEmojiDelete(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

}
