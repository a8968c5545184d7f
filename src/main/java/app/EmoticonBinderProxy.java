package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.emoticon.IRemoteEmoticon$Stub;
import com.iflytek.depend.mainapp.IEmoticonBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IEmoticonBinder: each call goes out under the code, and in the parcel order,
 * that IEmoticonBinder$Stub.onTransact reads.
 */
public class EmoticonBinderProxy implements IEmoticonBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IEmoticonBinder";

    private final IBinder mRemote;

    public EmoticonBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public IRemoteEmoticon getEmoticon() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, null,
                reply -> IRemoteEmoticon$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public void releaseEmoticon() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, null);
    }
}
