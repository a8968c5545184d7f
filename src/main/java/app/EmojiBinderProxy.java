/*
 * Sends each IEmojiBinder call across a binder: emoji install, load, update and uninstall, sticker
 * picture install, load and uninstall, and listener registration. Every method follows one
 * pattern. It takes a fresh parcel from obtain, writes its arguments, and hands the parcel with a
 * fixed code (1 to 13) to a TransactProxy call helper. That helper returns nothing or a boolean,
 * and a RemoteException from it reaches the caller unchanged.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.depend.mainapp.IEmojiBinder;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import java.util.List;

/**
 * Client side of IEmojiBinder: each call goes out under the code, and in the parcel order, that
 * IEmojiBinder$Stub.onTransact reads.
 */
public class EmojiBinderProxy extends TransactProxy implements IEmojiBinder {
    /**
     * The descriptor must be the exact interface name the receiving stub expects, or the other
     * side will not accept the transaction.
     */
    public EmojiBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IEmojiBinder");
    }

    @Override
    public boolean isEmojiInstall(String id) throws RemoteException {
        // Writes must stay in the order the stub reads them; swapping two writes would shift every
        // later read on the other side.
        Parcel data = obtain();
        data.writeString(id);
        return callBoolean(1, data);
    }

    @Override
    public void regesterEmojiOperationCallback(IEmojiOperationListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void unregesterEmojiOperationCallback(IEmojiOperationListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(3, data);
    }

    @Override
    public void loadEmoji() throws RemoteException {
        // With no arguments, an empty parcel still goes out so that code 4 reaches the stub.
        callVoid(4, obtain());
    }

    @Override
    public boolean syncInstallEmoji(String path) throws RemoteException {
        Parcel data = obtain();
        data.writeString(path);
        return callBoolean(5, data);
    }

    @Override
    public void updateEmoji(List<EmojiConfigItem> items) throws RemoteException {
        Parcel data = obtain();
        // writeTypedList writes the list size and then each item; a null list is written as -1,
        // which the reading side turns back into null.
        data.writeTypedList(items);
        callVoid(6, data);
    }

    @Override
    public void uninstallEmoji(String id) throws RemoteException {
        Parcel data = obtain();
        data.writeString(id);
        callVoid(7, data);
    }

    @Override
    public void uninstallEmojiByList(List<EmojiConfigItem> items) throws RemoteException {
        Parcel data = obtain();
        data.writeTypedList(items);
        callVoid(8, data);
    }

    @Override
    public void installExpPicture(String path, String id, DownloadExtraBundle extraBundle) throws RemoteException {
        Parcel data = obtain();
        // Path first, then id, then the bundle: three values read back in this same order by code
        // 9.
        data.writeString(path);
        data.writeString(id);
        writeParcelable(data, extraBundle);
        callVoid(9, data);
    }

    @Override
    public void regesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(10, data);
    }

    @Override
    public void unregesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(11, data);
    }

    @Override
    public void loadEmojiPicture() throws RemoteException {
        // Like loadEmoji, an argument-free call that sends only its code, here 12.
        callVoid(12, obtain());
    }

    @Override
    public void uninstallEmojiPictureByList(List<ExpPictureData> items) throws RemoteException {
        Parcel data = obtain();
        data.writeTypedList(items);
        callVoid(13, data);
    }
}
