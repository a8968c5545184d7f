package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonData;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IRemoteEmoticonData: each call goes out under the code, and in the parcel order,
 * that IRemoteEmoticonData$Stub.onTransact reads.
 */
public class RemoteEmoticonDataProxy implements IRemoteEmoticonData {
    private static final String DESCRIPTOR = "com.iflytek.depend.common.emoticon.IRemoteEmoticonData";

    private final IBinder mRemote;

    public RemoteEmoticonDataProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public int getTypeNumber() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, null, Parcel::readInt);
    }

    @Override
    public int getCountByType(int type) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> parcel.writeInt(type), Parcel::readInt);
    }
}
