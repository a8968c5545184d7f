package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.ICustomSymbolBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of ICustomSymbolBinder: each call goes out under the code, and in the parcel order,
 * that ICustomSymbolBinder$Stub.onTransact reads.
 */
public class CustomSymbolBinderProxy implements ICustomSymbolBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ICustomSymbolBinder";

    private final IBinder mRemote;

    public CustomSymbolBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void saveCustomSymbolData(String first, String second, String third) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> {
            parcel.writeString(first);
            parcel.writeString(second);
            parcel.writeString(third);
        });
    }

    @Override
    public void recoverCustomSymbolData() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, null);
    }
}
