package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.remote.IBundleListener;
import com.iflytek.depend.remote.IRemoteBundleConnect;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IRemoteBundleConnect: each call goes out under the code, and in the parcel
 * order, that IRemoteBundleConnect$Stub.onTransact reads.
 */
public class RemoteBundleConnectProxy implements IRemoteBundleConnect {
    private static final String DESCRIPTOR = "com.iflytek.depend.remote.IRemoteBundleConnect";

    private final IBinder mRemote;

    public RemoteBundleConnectProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void load(String name, IBundleListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> {
            parcel.writeString(name);
            RemoteCall.writeBinder(parcel, listener);
        });
    }
}
