package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonData;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IRemoteEmoticonListener: each call goes out under the code, and in the parcel
 * order, that IRemoteEmoticonListener$Stub.onTransact reads.
 */
public class RemoteEmoticonListenerProxy implements IRemoteEmoticonListener {
    private static final String DESCRIPTOR = "com.iflytek.depend.common.emoticon.IRemoteEmoticonListener";

    private final IBinder mRemote;

    public RemoteEmoticonListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void onFinish(IRemoteEmoticonData data) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, data));
    }

    @Override
    public void onOperaterResult(int result) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> parcel.writeInt(result));
    }
}
