package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.emoticon.IRemoteEmoticon$Stub;
import com.iflytek.depend.mainapp.IEmoticonBinder;

/**
 * Client side of IEmoticonBinder: each call goes out under the code, and in the parcel order,
 * that IEmoticonBinder$Stub.onTransact reads.
 */
public class EmoticonBinderProxy extends TransactProxy implements IEmoticonBinder {
    public EmoticonBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IEmoticonBinder");
    }

    @Override
    public IRemoteEmoticon getEmoticon() throws RemoteException {
        return IRemoteEmoticon$Stub.asInterface(callBinder(1, obtain()));
    }

    @Override
    public void releaseEmoticon() throws RemoteException {
        callVoid(2, obtain());
    }
}
