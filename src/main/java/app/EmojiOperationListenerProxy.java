package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.remote.RemoteCall;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

/**
 * Client side of IEmojiOperationListener: each call goes out under the code, and in the parcel
 * order, that IEmojiOperationListener$Stub.onTransact reads.
 */
public class EmojiOperationListenerProxy implements IEmojiOperationListener {
    private static final String DESCRIPTOR = "com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener";

    private final IBinder mRemote;

    public EmojiOperationListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void onEmojiAdd(EmojiConfigItem item) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeParcelable(parcel, item, 0));
    }

    @Override
    public void onEmojiUpdate(EmojiConfigItem item) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeParcelable(parcel, item, 0));
    }

    @Override
    public void onLoadFinish() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, null);
    }

    @Override
    public void onEmojiDelete(String content, int typeId) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> {
            parcel.writeString(content);
            parcel.writeInt(typeId);
        });
    }
}
