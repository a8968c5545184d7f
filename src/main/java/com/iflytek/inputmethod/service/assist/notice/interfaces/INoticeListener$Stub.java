/*
 * Receiving side of the INoticeListener binder interface. It turns incoming onNotice transactions
 * into calls on the subclass's onNotice. asInterface returns the local object when the binder
 * belongs to this process, and otherwise wraps it in NoticeListenerProxy. Transaction 1 carries
 * the interface token, a presence int, the NoticeItem if that int is nonzero, and then a boolean
 * sent as an int.
 */
package com.iflytek.inputmethod.service.assist.notice.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.NoticeListenerProxy;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

public abstract class INoticeListener$Stub extends Binder implements INoticeListener {
    private static final String DESCRIPTOR = "com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener";
    static final int TRANSACTION_onNotice = 1;
    
    public INoticeListener$Stub() {
        super();
        // Registering under the descriptor lets queryLocalInterface in asInterface return this
        // object in the same process, so no marshalling is needed there.
        this.attachInterface(this, "com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener");
    }

    public static INoticeListener asInterface(IBinder binder) {
        INoticeListener listener;
        // A null binder yields a null listener.
        if(binder == null) {
            listener = null;
        }
        else {
            IInterface localInterface = binder.queryLocalInterface("com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener");
            if(localInterface != null && localInterface instanceof INoticeListener) {
                listener = ((INoticeListener)localInterface);
            }
            else {
                // Any binder without a matching local interface is wrapped in the proxy.
                listener = new NoticeListenerProxy(binder);
            }
        }

        return listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch(code) {
            case 1: {
                // Throws SecurityException when the caller wrote a different interface token.
                data.enforceInterface("com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener");
                NoticeItem item = null;
                // A presence int of 0 means the item is null and no item data follows; it must be
                // read before the trailing boolean.
                if(data.readInt() != 0) {
                    item = NoticeItem.CREATOR.createFromParcel(data);
                }

                // The second argument is the next int, where any nonzero value means true.
                this.onNotice(item, data.readInt() != 0);
                // Marks success in the reply so the caller's exception check passes.
                reply.writeNoException();
                break;
            }
            // INTERFACE_TRANSACTION
            case 1598968902: {
                // Answers the descriptor query with the interface name.
                reply.writeString("com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener");
                break;
            }
            default: {
                // Any other code goes to Binder's default handling, which reports whether it was
                // handled.
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }

        return handled;
    }
}
