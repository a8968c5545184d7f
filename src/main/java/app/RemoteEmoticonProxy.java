/*
 * Sends emoticon requests to another process; results come back through the
 * IRemoteEmoticonListener passed with each call, not through return values.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;

/**
 * Client side of IRemoteEmoticon: each call goes out under the code, and in the parcel order,
 * that IRemoteEmoticon$Stub.onTransact reads.
 */
public class RemoteEmoticonProxy extends TransactProxy implements IRemoteEmoticon {
    public RemoteEmoticonProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.emoticon.IRemoteEmoticon");
    }

    @Override
    public void get(IRemoteEmoticonListener listener) throws RemoteException {
        Parcel data = obtain();
        // Only the listener goes in the parcel, written as its binder so the other side can call
        // it back.
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void importEmoticon(String path, int mode, IRemoteEmoticonListener listener) throws RemoteException {
        Parcel data = obtain();
        data.writeString(path);
        data.writeInt(mode);
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void exportEmoticon(String path, int mode, IRemoteEmoticonListener listener) throws RemoteException {
        // The layout is the same as importEmoticon (path, mode, listener binder), and only call
        // code 3 tells the stub to export instead of import.
        Parcel data = obtain();
        data.writeString(path);
        data.writeInt(mode);
        writeInterface(data, listener);
        callVoid(3, data);
    }
}
