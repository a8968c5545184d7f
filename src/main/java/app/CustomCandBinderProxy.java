/*
 * Every method builds one transaction: it takes a parcel from obtain, writes its arguments in
 * declared order, and sends it by code through TransactProxy, which reads a void, boolean or float
 * reply.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;
import com.iflytek.depend.mainapp.ICustomCandBinder;

/**
 * Client side of ICustomCandBinder: each call goes out under the code, and in the parcel order,
 * that ICustomCandBinder$Stub.onTransact reads.
 */
public class CustomCandBinderProxy extends TransactProxy implements ICustomCandBinder {
    public CustomCandBinderProxy(IBinder remote) {
        // This descriptor names the interface for both sides of the binder.
        super(remote, "com.iflytek.depend.mainapp.ICustomCandBinder");
    }

    @Override
    public void regesterCustomCandFinishCallback(ICustomCandFinishListener listener) throws RemoteException {
        Parcel data = obtain();
        // Codes 1 and 2 each send only the listener, so registering and removing differ by code
        // alone.
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void unregesterCustomCandFinishCallback(ICustomCandFinishListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public boolean isSupportCustom() throws RemoteException {
        // This call has no arguments, so the parcel goes out as obtain returns it.
        return callBoolean(3, obtain());
    }

    @Override
    public void loadCustomCand() throws RemoteException {
        callVoid(4, obtain());
    }

    @Override
    public boolean updateCustomCand(CustomCandData data) throws RemoteException {
        Parcel parcel = obtain();
        // The candidate data is the only argument of code 5 and is written as a parcelable.
        writeParcelable(parcel, data);
        return callBoolean(5, parcel);
    }

    @Override
    public float getCustomCandScale() throws RemoteException {
        return callFloat(6, obtain());
    }
}
