/*
 * Receiving side of a Binder interface for expression-picture callbacks. onTransact matches the
 * transaction code, checks the descriptor, rebuilds the arguments from the Parcel and calls the
 * abstract add, delete or load-finish method, then writes an empty success reply. asInterface
 * returns the in-process implementation when one is attached under the same descriptor, and
 * otherwise wraps the binder in EmojiPictureOperationListenerProxy; a null binder gives null.
 */
package com.iflytek.depend.common.emoji.interfaces;

import android.os.Binder;

import app.EmojiPictureOperationListenerProxy;

/**
 * <b>应用：</b>执行结果回调<br>
 */
public abstract class IEmojiPictureOperationListener$Stub extends Binder implements IEmojiPictureOperationListener {
    private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener";
    static final int TRANSACTION_onExpPictureAdd = 1;
    static final int TRANSACTION_onExpPictureDelete = 2;
    static final int TRANSACTION_onExpPictureLoadFinish = 3;

    /**
     * Construct the stub at attach it to the interface.
     */
    public IEmojiPictureOperationListener$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener
     * interface,
     * generating a proxy if needed.
     */
    public static IEmojiPictureOperationListener asInterface(android.os.IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof IEmojiPictureOperationListener))) {
            return ((IEmojiPictureOperationListener) iin);
        }
        return new EmojiPictureOperationListenerProxy(obj);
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
            case TRANSACTION_onExpPictureAdd: {
                data.enforceInterface(DESCRIPTOR);
                com.iflytek.depend.common.emoji.entities.ExpPictureData _arg0;
                // A single item carries a presence int first; 0 means null was sent, so the
                // CREATOR runs only when a value follows.
                if ((0 != data.readInt())) {
                    _arg0 = com.iflytek.depend.common.emoji.entities.ExpPictureData.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.onExpPictureAdd(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onExpPictureDelete: {
                data.enforceInterface(DESCRIPTOR);
                java.util.List<com.iflytek.depend.common.emoji.entities.ExpPictureData> _arg0;
                // Lists are read with createTypedArrayList and ExpPictureData.CREATOR, which reads
                // a length and then each element, so the sender must write the list in the same
                // typed form.
                _arg0 = data.createTypedArrayList(com.iflytek.depend.common.emoji.entities.ExpPictureData.CREATOR);
                int _arg1;
                // The int comes after the list, so the reading order must match the writer
                // exactly.
                _arg1 = data.readInt();
                this.onExpPictureDelete(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onExpPictureLoadFinish: {
                data.enforceInterface(DESCRIPTOR);
                java.util.List<com.iflytek.depend.common.emoji.entities.ExpPictureData> _arg0;
                _arg0 = data.createTypedArrayList(com.iflytek.depend.common.emoji.entities.ExpPictureData.CREATOR);
                this.onExpPictureLoadFinish(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        // Codes other than 1 to 3 and INTERFACE_TRANSACTION go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
