/*
 * Receiving end of the phrase Binder: a subclass supplies the eight get and set methods, and
 * onTransact maps transaction codes 1 to 8 onto them, reading an argument from data or writing a
 * result to reply. asInterface gives same-process callers the object itself and all others a
 * RemoteNewUserPhraseDataProxy around the binder, so both sides must agree on DESCRIPTOR and these
 * codes.
 */
package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.RemoteNewUserPhraseDataProxy;

/**
 * Server side of IRemoteNewUserPhraseData: the getters answer with one value, the setters read one.
 */
public abstract class IRemoteNewUserPhraseData$Stub extends Binder implements IRemoteNewUserPhraseData
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData";
    /**
     * The codes run from 1 to 8 with no gaps; both the range check in onTransact and the default
     * branch rely on setContent being the highest.
     */
    static final int TRANSACTION_getStatus = 1;
    static final int TRANSACTION_setStatus = 2;
    static final int TRANSACTION_getParent = 3;
    static final int TRANSACTION_setParent = 4;
    static final int TRANSACTION_getSortIndex = 5;
    static final int TRANSACTION_setSortIndex = 6;
    static final int TRANSACTION_getContent = 7;
    static final int TRANSACTION_setContent = 8;

    public IRemoteNewUserPhraseData$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IRemoteNewUserPhraseData asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IRemoteNewUserPhraseData))
        {
            return (IRemoteNewUserPhraseData) local;
        }
        return new RemoteNewUserPhraseDataProxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // This is Binder's query for which interface the object implements, answered with
        // DESCRIPTOR before any header check.
        if (code == INTERFACE_TRANSACTION)
        {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1 to 8 go to Binder's own handling, which returns false for codes it does
        // not know.
        if (code < TRANSACTION_getStatus || code > TRANSACTION_setContent)
        {
            return super.onTransact(code, data, reply, flags);
        }
        // This throws SecurityException unless the caller wrote the same descriptor first, so a
        // parcel meant for another interface is rejected before any field is read.
        data.enforceInterface(DESCRIPTOR);
        switch (code)
        {
            case TRANSACTION_getStatus:
            {
                int status = getStatus();
                // The no-exception header comes before the value, so the caller reads that header
                // first and then the int.
                reply.writeNoException();
                reply.writeInt(status);
                break;
            }
            case TRANSACTION_setStatus:
                setStatus(data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_getParent:
            {
                int parent = getParent();
                reply.writeNoException();
                reply.writeInt(parent);
                break;
            }
            case TRANSACTION_setParent:
                setParent(data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_getSortIndex:
            {
                int sortIndex = getSortIndex();
                reply.writeNoException();
                reply.writeInt(sortIndex);
                break;
            }
            case TRANSACTION_setSortIndex:
                setSortIndex(data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_getContent:
            {
                String content = getContent();
                reply.writeNoException();
                reply.writeString(content);
                break;
            }
            // Only code 8, setContent, can reach this branch after the range check; code 9, for
            // example, has already left through super.onTransact.
            default:
                setContent(data.readString());
                reply.writeNoException();
                break;
        }
        return true;
    }
}
