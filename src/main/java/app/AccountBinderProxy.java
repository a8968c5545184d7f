package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.account.IRemoteAccountListener;
import com.iflytek.depend.mainapp.IAccountBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IAccountBinder: each call goes out under the code, and in the parcel order, that
 * IAccountBinder$Stub.onTransact reads.
 */
public class AccountBinderProxy implements IAccountBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IAccountBinder";

    private final IBinder mRemote;

    public AccountBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void registListener(IRemoteAccountListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unRegistListener(IRemoteAccountListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void doAction(int type, int[] args) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> {
            parcel.writeInt(type);
            parcel.writeIntArray(args);
        });
    }

    @Override
    public void cancel(int type) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> parcel.writeInt(type));
    }

    @Override
    public boolean isRunning(int type) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> parcel.writeInt(type),
                RemoteCall::readBoolean);
    }
}
