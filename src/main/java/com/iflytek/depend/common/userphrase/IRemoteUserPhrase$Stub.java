/*
 * Runs IRemoteUserPhrase calls on the service side. asInterface returns the local object when
 * caller and service share a process, and otherwise wraps the binder in RemoteUserPhraseProxy.
 * onTransact picks the call by its transaction code, checks the interface token and reads the
 * arguments. It then invokes the subclass's method and writes an empty, no-exception reply, since
 * every call returns void.
 */
package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.RemoteUserPhraseProxy;

/**
 * User phrases handed across processes. onTransact unpacks each call in the order
 * RemoteUserPhraseProxy writes it; binder arguments arrive through their own asInterface.
 */
public abstract class IRemoteUserPhrase$Stub extends Binder implements IRemoteUserPhrase
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteUserPhrase";
    /**
     * These codes must equal the ones the calling side writes; renumbering one side alone sends
     * calls to the wrong method.
     */
    static final int TRANSACTION_get = 1;
    static final int TRANSACTION_save = 2;
    static final int TRANSACTION_deleteContent = 3;
    static final int TRANSACTION_deleteGroup = 4;
    static final int TRANSACTION_importUserPhrase = 5;
    static final int TRANSACTION_exportUserPhrase = 6;

    public IRemoteUserPhrase$Stub()
    {
        // Registering this object under DESCRIPTOR lets queryLocalInterface find it, so in-process
        // callers skip parceling.
        attachInterface(this, DESCRIPTOR);
    }

    public static IRemoteUserPhrase asInterface(IBinder binder)
    {
        if (binder == null)
        {
            // A null binder gives a null interface rather than a proxy around nothing.
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The instanceof check guards against another local interface registered under the same
        // descriptor.
        if (local != null && (local instanceof IRemoteUserPhrase))
        {
            return (IRemoteUserPhrase) local;
        }
        return new RemoteUserPhraseProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                // Answers the framework's descriptor query without running any method.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_get:
                // Rejects a parcel whose interface token is not DESCRIPTOR before any argument is
                // read.
                data.enforceInterface(DESCRIPTOR);
                get(IRemoteUserPhraseListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_save:
            {
                data.enforceInterface(DESCRIPTOR);
                // Group data is read before the listener; the two are read in the order they were
                // written, so swapping them would misread both.
                IRemoteUserPhraseGroupData groupData = IRemoteUserPhraseGroupData$Stub.asInterface(data.readStrongBinder());
                save(groupData, IRemoteUserPhraseOperaterListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_deleteContent:
                data.enforceInterface(DESCRIPTOR);
                deleteContent(IRemoteNewUserPhraseData$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_deleteGroup:
                data.enforceInterface(DESCRIPTOR);
                deleteGroup(IRemoteUserGroupItem$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_importUserPhrase:
            {
                data.enforceInterface(DESCRIPTOR);
                String filePath = data.readString();
                int fileType = data.readInt();
                // The boolean travels as an int, and any nonzero value reads as true.
                boolean override = data.readInt() != 0;
                importUserPhrase(filePath, fileType, override,
                        IRemoteUserPhraseOperaterListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_exportUserPhrase:
            {
                data.enforceInterface(DESCRIPTOR);
                String filePath = data.readString();
                int fileType = data.readInt();
                exportUserPhrase(filePath, fileType,
                        IRemoteUserPhraseOperaterListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
        }
        // Codes not handled here go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
