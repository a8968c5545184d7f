package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.remote.IBundleListener;
import com.iflytek.depend.remote.IRemoteBundleConnect;

/**
 * Client side of IRemoteBundleConnect: each call goes out under the code, and in the parcel
 * order, that IRemoteBundleConnect$Stub.onTransact reads.
 */
public class RemoteBundleConnectProxy extends TransactProxy implements IRemoteBundleConnect {
    public RemoteBundleConnectProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.remote.IRemoteBundleConnect");
    }

    @Override
    public void load(String name, IBundleListener listener) throws RemoteException {
        Parcel data = obtain();
        data.writeString(name);
        writeInterface(data, listener);
        callVoid(1, data);
    }
}
