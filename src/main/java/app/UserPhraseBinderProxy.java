package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase$Stub;
import com.iflytek.depend.mainapp.IUserPhraseBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IUserPhraseBinder: each call goes out under the code, and in the parcel order,
 * that IUserPhraseBinder$Stub.onTransact reads.
 */
public class UserPhraseBinderProxy implements IUserPhraseBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IUserPhraseBinder";

    private final IBinder mRemote;

    public UserPhraseBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public IRemoteUserPhrase getUserPhraseData() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, null,
                reply -> IRemoteUserPhrase$Stub.asInterface(reply.readStrongBinder()));
    }

    @Override
    public void releaseUserPhraseData() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, null);
    }
}
