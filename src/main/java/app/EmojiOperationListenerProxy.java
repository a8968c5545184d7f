/*
 * Sends the four IEmojiOperationListener events across a binder: an emoji added, an emoji updated,
 * loading finished, and an emoji deleted. Each event writes its arguments to a fresh parcel and
 * passes it under its code (1 to 4) to the void call helper.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

/**
 * Client side of IEmojiOperationListener: each call goes out under the code, and in the parcel
 * order, that IEmojiOperationListener$Stub.onTransact reads.
 */
public class EmojiOperationListenerProxy extends TransactProxy implements IEmojiOperationListener {
    public EmojiOperationListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener");
    }

    @Override
    public void onEmojiAdd(EmojiConfigItem item) throws RemoteException {
        Parcel data = obtain();
        // The item goes through writeParcelable; how a null item is written is up to that helper.
        writeParcelable(data, item);
        callVoid(1, data);
    }

    @Override
    public void onEmojiUpdate(EmojiConfigItem item) throws RemoteException {
        Parcel data = obtain();
        writeParcelable(data, item);
        callVoid(2, data);
    }

    @Override
    public void onLoadFinish() throws RemoteException {
        // Load finished carries no data, so only code 3 is sent.
        callVoid(3, obtain());
    }

    @Override
    public void onEmojiDelete(String content, int typeId) throws RemoteException {
        Parcel data = obtain();
        // The content string goes before its type id, the order code 4 is read in.
        data.writeString(content);
        data.writeInt(typeId);
        callVoid(4, data);
    }
}
