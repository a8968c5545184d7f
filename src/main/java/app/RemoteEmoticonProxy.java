package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IRemoteEmoticon: each call goes out under the code, and in the parcel order,
 * that IRemoteEmoticon$Stub.onTransact reads.
 */
public class RemoteEmoticonProxy implements IRemoteEmoticon {
    private static final String DESCRIPTOR = "com.iflytek.depend.common.emoticon.IRemoteEmoticon";

    private final IBinder mRemote;

    public RemoteEmoticonProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void get(IRemoteEmoticonListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void importEmoticon(String path, int mode, IRemoteEmoticonListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> {
            parcel.writeString(path);
            parcel.writeInt(mode);
            RemoteCall.writeBinder(parcel, listener);
        });
    }

    @Override
    public void exportEmoticon(String path, int mode, IRemoteEmoticonListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> {
            parcel.writeString(path);
            parcel.writeInt(mode);
            RemoteCall.writeBinder(parcel, listener);
        });
    }
}
