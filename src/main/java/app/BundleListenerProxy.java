package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.remote.IBundleListener;

/**
 * Client side of IBundleListener: each call goes out under the code, and in the parcel order,
 * that IBundleListener$Stub.onTransact reads.
 */
public class BundleListenerProxy extends TransactProxy implements IBundleListener {
    public BundleListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.remote.IBundleListener");
    }

    @Override
    public void onBundleLoad(String name, String version, boolean success) throws RemoteException {
        Parcel data = obtain();
        data.writeString(name);
        data.writeString(version);
        data.writeInt(success ? 1 : 0);
        callVoid(1, data);
    }
}
