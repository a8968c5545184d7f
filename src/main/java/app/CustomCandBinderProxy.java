package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;
import com.iflytek.depend.mainapp.ICustomCandBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of ICustomCandBinder: each call goes out under the code, and in the parcel order,
 * that ICustomCandBinder$Stub.onTransact reads.
 */
public class CustomCandBinderProxy implements ICustomCandBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ICustomCandBinder";

    private final IBinder mRemote;

    public CustomCandBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void regesterCustomCandFinishCallback(ICustomCandFinishListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unregesterCustomCandFinishCallback(ICustomCandFinishListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public boolean isSupportCustom() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, null, RemoteCall::readBoolean);
    }

    @Override
    public void loadCustomCand() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 4, null);
    }

    @Override
    public boolean updateCustomCand(CustomCandData data) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> RemoteCall.writeParcelable(parcel, data, 0),
                RemoteCall::readBoolean);
    }

    @Override
    public float getCustomCandScale() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 6, null, Parcel::readFloat);
    }
}
