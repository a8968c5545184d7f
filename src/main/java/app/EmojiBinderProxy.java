package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.depend.mainapp.IEmojiBinder;
import com.iflytek.depend.remote.RemoteCall;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import java.util.List;

/**
 * Client side of IEmojiBinder: each call goes out under the code, and in the parcel order, that
 * IEmojiBinder$Stub.onTransact reads.
 */
public class EmojiBinderProxy implements IEmojiBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IEmojiBinder";

    private final IBinder mRemote;

    public EmojiBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public boolean isEmojiInstall(String id) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> parcel.writeString(id),
                RemoteCall::readBoolean);
    }

    @Override
    public void regesterEmojiOperationCallback(IEmojiOperationListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unregesterEmojiOperationCallback(IEmojiOperationListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void loadEmoji() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 4, null);
    }

    @Override
    public boolean syncInstallEmoji(String path) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> parcel.writeString(path),
                RemoteCall::readBoolean);
    }

    @Override
    public void updateEmoji(List<EmojiConfigItem> items) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 6, parcel -> parcel.writeTypedList(items));
    }

    @Override
    public void uninstallEmoji(String id) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 7, parcel -> parcel.writeString(id));
    }

    @Override
    public void uninstallEmojiByList(List<EmojiConfigItem> items) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 8, parcel -> parcel.writeTypedList(items));
    }

    @Override
    public void installExpPicture(String path, String id, DownloadExtraBundle extraBundle) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 9, parcel -> {
            parcel.writeString(path);
            parcel.writeString(id);
            RemoteCall.writeParcelable(parcel, extraBundle, 0);
        });
    }

    @Override
    public void regesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 10, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unregesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 11, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void loadEmojiPicture() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 12, null);
    }

    @Override
    public void uninstallEmojiPictureByList(List<ExpPictureData> items) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 13, parcel -> parcel.writeTypedList(items));
    }
}
