/*
 * Server end of the emoji area: incoming transactions are matched by code to thirteen abstract
 * methods that a subclass implements, covering emoji packages, expression pictures and two
 * separate listener pairs. asInterface gives a caller this object in the same process or an
 * EmojiBinderProxy otherwise. Every case checks the interface token, reads its arguments in the
 * order they were written, calls the method and writes the success header, then a 1 or 0 for the
 * two boolean queries. Lists arrive as typed array lists, and the download bundle comes through
 * RemoteCall.readParcelable.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.EmojiBinderProxy;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener$Stub;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener$Stub;
import com.iflytek.depend.remote.RemoteCall;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import java.util.List;

/**
 * Emoji packages and expression pictures of the main process, with the listeners told of their
 * changes.
 */
public abstract class IEmojiBinder$Stub extends Binder implements IEmojiBinder
{
    /**
     * Interface token; INTERFACE_TRANSACTION returns it, and every other handled code checks it
     * before reading anything.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IEmojiBinder";
    /**
     * Wire numbers 1 to 13, in the order of the calls they name; both ends must agree on each
     * number, so inserting a call in the middle would shift every later code.
     */
    static final int TRANSACTION_isEmojiInstall = 1;
    static final int TRANSACTION_regesterEmojiOperationCallback = 2;
    static final int TRANSACTION_unregesterEmojiOperationCallback = 3;
    static final int TRANSACTION_loadEmoji = 4;
    static final int TRANSACTION_syncInstallEmoji = 5;
    static final int TRANSACTION_updateEmoji = 6;
    static final int TRANSACTION_uninstallEmoji = 7;
    static final int TRANSACTION_uninstallEmojiByList = 8;
    static final int TRANSACTION_installExpPicture = 9;
    static final int TRANSACTION_regesterEmojiPictureOperationCallback = 10;
    static final int TRANSACTION_unregesterEmojiPictureOperationCallback = 11;
    static final int TRANSACTION_loadEmojiPicture = 12;
    static final int TRANSACTION_uninstallEmojiPictureByList = 13;

    public IEmojiBinder$Stub()
    {
        // Attaching the token is what lets queryLocalInterface, and so asInterface, find this
        // object without a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public static IEmojiBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IEmojiBinder))
        {
            return (IEmojiBinder) local;
        }
        return new EmojiBinderProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_isEmojiInstall:
            {
                data.enforceInterface(DESCRIPTOR);
                // The id string is read, and isEmojiInstall's answer goes back as 1 for true and 0
                // for false.
                boolean result = isEmojiInstall(data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_regesterEmojiOperationCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // Operation listeners and picture listeners use different stub types, so each pair
                // converts binders only into its own listener type.
                regesterEmojiOperationCallback(IEmojiOperationListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregesterEmojiOperationCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                unregesterEmojiOperationCallback(IEmojiOperationListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_loadEmoji:
            {
                data.enforceInterface(DESCRIPTOR);
                loadEmoji();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_syncInstallEmoji:
            {
                data.enforceInterface(DESCRIPTOR);
                // syncInstallEmoji takes a path string, and its boolean outcome is written as an
                // int after the header.
                boolean result = syncInstallEmoji(data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_updateEmoji:
            {
                data.enforceInterface(DESCRIPTOR);
                // createTypedArrayList rebuilds each EmojiConfigItem with its CREATOR; a list sent
                // as null, written with count -1, arrives as null, and an empty list arrives as an
                // empty list.
                updateEmoji(data.createTypedArrayList(EmojiConfigItem.CREATOR));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_uninstallEmoji:
            {
                data.enforceInterface(DESCRIPTOR);
                uninstallEmoji(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_uninstallEmojiByList:
            {
                data.enforceInterface(DESCRIPTOR);
                uninstallEmojiByList(data.createTypedArrayList(EmojiConfigItem.CREATOR));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_installExpPicture:
            {
                data.enforceInterface(DESCRIPTOR);
                // Reads go into locals in write order, path, id, then bundle, because a Parcel has
                // to be read in the order it was filled.
                String path = data.readString();
                String id = data.readString();
                DownloadExtraBundle extraBundle = RemoteCall.readParcelable(data, DownloadExtraBundle.CREATOR);
                installExpPicture(path, id, extraBundle);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_regesterEmojiPictureOperationCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // A null binder gives a null listener here as well.
                regesterEmojiPictureOperationCallback(IEmojiPictureOperationListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregesterEmojiPictureOperationCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                unregesterEmojiPictureOperationCallback(IEmojiPictureOperationListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_loadEmojiPicture:
            {
                data.enforceInterface(DESCRIPTOR);
                loadEmojiPicture();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_uninstallEmojiPictureByList:
            {
                data.enforceInterface(DESCRIPTOR);
                // Picture items use ExpPictureData's CREATOR, not EmojiConfigItem's, to match the
                // list type the method takes.
                uninstallEmojiPictureByList(data.createTypedArrayList(ExpPictureData.CREATOR));
                reply.writeNoException();
                return true;
            }
        }
        // Any code outside 1 to 13 and INTERFACE_TRANSACTION falls through the switch to
        // Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
