/*
 * Receiving end of the phrase-group Binder: onTransact checks the code, verifies the descriptor
 * and then dispatches codes 1 to 11 to the subclass's methods. It reads int and String arguments
 * from data in a fixed order and writes any result after the no-exception header. asInterface
 * returns the local object within the same process and otherwise a RemoteUserGroupItemProxy around
 * the binder.
 */
package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.RemoteUserGroupItemProxy;

/**
 * Server side of IRemoteUserGroupItem: onTransact unpacks each call in the order
 * RemoteUserGroupItemProxy writes it.
 */
public abstract class IRemoteUserGroupItem$Stub extends Binder implements IRemoteUserGroupItem
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteUserGroupItem";
    /**
     * The codes run from 1 to 11 with no gaps; the range check and the default branch both assume
     * setTop stays the highest.
     */
    static final int TRANSACTION_getStatus = 1;
    static final int TRANSACTION_setStatus = 2;
    static final int TRANSACTION_setTime = 3;
    static final int TRANSACTION_size = 4;
    static final int TRANSACTION_get = 5;
    static final int TRANSACTION_getContent = 6;
    static final int TRANSACTION_isEmpty = 7;
    static final int TRANSACTION_update = 8;
    static final int TRANSACTION_add = 9;
    static final int TRANSACTION_delete = 10;
    static final int TRANSACTION_setTop = 11;

    public IRemoteUserGroupItem$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IRemoteUserGroupItem asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IRemoteUserGroupItem))
        {
            return (IRemoteUserGroupItem) local;
        }
        return new RemoteUserGroupItemProxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if (code == INTERFACE_TRANSACTION)
        {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Any other code falls to Binder.onTransact, so the default branch below never sees an
        // unknown code.
        if (code < TRANSACTION_getStatus || code > TRANSACTION_setTop)
        {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code)
        {
            case TRANSACTION_getStatus:
            {
                int status = getStatus();
                reply.writeNoException();
                reply.writeInt(status);
                break;
            }
            case TRANSACTION_setStatus:
                setStatus(data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_setTime:
                // setTime takes no argument, so nothing is read from data.
                setTime();
                reply.writeNoException();
                break;
            case TRANSACTION_size:
            {
                int size = size();
                reply.writeNoException();
                reply.writeInt(size);
                break;
            }
            case TRANSACTION_get:
            {
                // The phrase is returned as a Binder object rather than as copied fields, so it
                // stays in this process and the caller gets a handle to it; a null item is written
                // as a null binder.
                IRemoteNewUserPhraseData item = get(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(item != null ? item.asBinder() : null);
                break;
            }
            case TRANSACTION_getContent:
            {
                String content = getContent(data.readInt());
                reply.writeNoException();
                reply.writeString(content);
                break;
            }
            case TRANSACTION_isEmpty:
            {
                boolean empty = isEmpty();
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(empty ? 1 : 0);
                break;
            }
            case TRANSACTION_update:
                // The int is read before the String, in the order the arguments were written;
                // reading them the other way round would take the wrong bytes for each.
                update(data.readInt(), data.readString());
                reply.writeNoException();
                break;
            case TRANSACTION_add:
                add(data.readInt(), data.readString());
                reply.writeNoException();
                break;
            case TRANSACTION_delete:
                delete(data.readInt());
                reply.writeNoException();
                break;
            // Only code 11, setTop, can arrive here once the range check has passed.
            default:
                setTop(data.readInt());
                reply.writeNoException();
                break;
        }
        return true;
    }
}
