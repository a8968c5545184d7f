package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonData;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;

/**
 * Client side of IRemoteEmoticonListener: each call goes out under the code, and in the parcel
 * order, that IRemoteEmoticonListener$Stub.onTransact reads.
 */
public class RemoteEmoticonListenerProxy extends TransactProxy implements IRemoteEmoticonListener {
    public RemoteEmoticonListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.emoticon.IRemoteEmoticonListener");
    }

    @Override
    public void onFinish(IRemoteEmoticonData data) throws RemoteException {
        Parcel parcel = obtain();
        writeInterface(parcel, data);
        callVoid(1, parcel);
    }

    @Override
    public void onOperaterResult(int result) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(result);
        callVoid(2, data);
    }
}
