package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonData;

/**
 * Client side of IRemoteEmoticonData: each call goes out under the code, and in the parcel order,
 * that IRemoteEmoticonData$Stub.onTransact reads.
 */
public class RemoteEmoticonDataProxy extends TransactProxy implements IRemoteEmoticonData {
    public RemoteEmoticonDataProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.emoticon.IRemoteEmoticonData");
    }

    @Override
    public int getTypeNumber() throws RemoteException {
        return callInt(1, obtain());
    }

    @Override
    public int getCountByType(int type) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(type);
        return callInt(2, data);
    }
}
