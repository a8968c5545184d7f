package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.depend.remote.RemoteCall;

import java.util.List;

/**
 * Client side of IEmojiPictureOperationListener: each call goes out under the code, and in the
 * parcel order, that IEmojiPictureOperationListener$Stub.onTransact reads.
 */
public class EmojiPictureOperationListenerProxy implements IEmojiPictureOperationListener {
    private static final String DESCRIPTOR = "com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener";

    private final IBinder mRemote;

    public EmojiPictureOperationListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void onExpPictureAdd(ExpPictureData data) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeParcelable(parcel, data, 0));
    }

    @Override
    public void onExpPictureDelete(List<ExpPictureData> items, int type) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> {
            parcel.writeTypedList(items);
            parcel.writeInt(type);
        });
    }

    @Override
    public void onExpPictureLoadFinish(List<ExpPictureData> items) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> parcel.writeTypedList(items));
    }
}
