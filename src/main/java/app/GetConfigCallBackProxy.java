package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack;

/**
 * Client side of IGetConfigCallBack: code 1 onRequestFinish, code 2 onRequestStart.
 */
public class GetConfigCallBackProxy implements IGetConfigCallBack {

    private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack";

    private final IBinder mRemote;

    public GetConfigCallBackProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    private void call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onRequestFinish() throws RemoteException {
        call(1);
    }

    @Override
    public void onRequestStart() throws RemoteException {
        call(2);
    }
}
