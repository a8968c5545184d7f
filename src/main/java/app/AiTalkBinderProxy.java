package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;
import com.iflytek.depend.mainapp.IAiTalkBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IAiTalkBinder: each call goes out under the code, and in the parcel order, that
 * IAiTalkBinder$Stub.onTransact reads.
 */
public class AiTalkBinderProxy implements IAiTalkBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IAiTalkBinder";

    private final IBinder mRemote;

    public AiTalkBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void regesterAitalkSetCallback(IAitalkSetListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unregesterAitalkSetCallback(IAitalkSetListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public boolean isAitalkInited() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, null, RemoteCall::readBoolean);
    }

    @Override
    public int installAitalkSo(String path) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> parcel.writeString(path), Parcel::readInt);
    }

    @Override
    public int enableAitalk() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, null, Parcel::readInt);
    }

    @Override
    public boolean disableAitalk() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 6, null, RemoteCall::readBoolean);
    }

    @Override
    public boolean isAitalkResAndSoExsits() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 7, null, RemoteCall::readBoolean);
    }

    @Override
    public boolean isAitalkSupportHotWord() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 8, null, RemoteCall::readBoolean);
    }

    @Override
    public void aitalkOptimizerContacts(String[] contacts) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 9, parcel -> parcel.writeStringArray(contacts));
    }

    @Override
    public void aitalkInstallInit() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 10, null);
    }
}
