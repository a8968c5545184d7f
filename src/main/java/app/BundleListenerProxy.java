package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.remote.IBundleListener;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IBundleListener: each call goes out under the code, and in the parcel order,
 * that IBundleListener$Stub.onTransact reads.
 */
public class BundleListenerProxy implements IBundleListener {
    private static final String DESCRIPTOR = "com.iflytek.depend.remote.IBundleListener";

    private final IBinder mRemote;

    public BundleListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void onBundleLoad(String name, String version, boolean success) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> {
            parcel.writeString(name);
            parcel.writeString(version);
            parcel.writeInt(success ? 1 : 0);
        });
    }
}
