package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase$Stub;
import com.iflytek.depend.mainapp.IUserPhraseBinder;

/**
 * Client side of IUserPhraseBinder: each call goes out under the code, and in the parcel order,
 * that IUserPhraseBinder$Stub.onTransact reads.
 */
public class UserPhraseBinderProxy extends TransactProxy implements IUserPhraseBinder {
    public UserPhraseBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IUserPhraseBinder");
    }

    @Override
    public IRemoteUserPhrase getUserPhraseData() throws RemoteException {
        return IRemoteUserPhrase$Stub.asInterface(callBinder(1, obtain()));
    }

    @Override
    public void releaseUserPhraseData() throws RemoteException {
        callVoid(2, obtain());
    }
}
