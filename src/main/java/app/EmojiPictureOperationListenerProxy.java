/*
 * Sends the three IEmojiPictureOperationListener events across a binder: a sticker picture added,
 * pictures deleted, and loading finished with its pictures. Each event writes to a fresh parcel
 * and passes it under code 1, 2 or 3 to the void call helper.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;

import java.util.List;

/**
 * Client side of IEmojiPictureOperationListener: each call goes out under the code, and in the
 * parcel order, that IEmojiPictureOperationListener$Stub.onTransact reads.
 */
public class EmojiPictureOperationListenerProxy extends TransactProxy implements IEmojiPictureOperationListener {
    public EmojiPictureOperationListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener");
    }

    @Override
    public void onExpPictureAdd(ExpPictureData data) throws RemoteException {
        Parcel parcel = obtain();
        writeParcelable(parcel, data);
        callVoid(1, parcel);
    }

    @Override
    public void onExpPictureDelete(List<ExpPictureData> items, int type) throws RemoteException {
        Parcel data = obtain();
        // The list is written before the type, so the reader takes the list first; a null list is
        // written as -1.
        data.writeTypedList(items);
        data.writeInt(type);
        callVoid(2, data);
    }

    @Override
    public void onExpPictureLoadFinish(List<ExpPictureData> items) throws RemoteException {
        Parcel data = obtain();
        // The whole loaded list travels in this single transaction.
        data.writeTypedList(items);
        callVoid(3, data);
    }
}
