package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.ICustomSymbolBinder;

/**
 * Client side of ICustomSymbolBinder: each call goes out under the code, and in the parcel order,
 * that ICustomSymbolBinder$Stub.onTransact reads.
 */
public class CustomSymbolBinderProxy extends TransactProxy implements ICustomSymbolBinder {
    public CustomSymbolBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.ICustomSymbolBinder");
    }

    @Override
    public void saveCustomSymbolData(String first, String second, String third) throws RemoteException {
        Parcel data = obtain();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        callVoid(1, data);
    }

    @Override
    public void recoverCustomSymbolData() throws RemoteException {
        callVoid(2, obtain());
    }
}
