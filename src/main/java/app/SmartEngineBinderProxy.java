package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.ISmartEngineBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of ISmartEngineBinder: each call goes out under the code, and in the parcel order,
 * that ISmartEngineBinder$Stub.onTransact reads.
 */
public class SmartEngineBinderProxy implements ISmartEngineBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ISmartEngineBinder";

    private final IBinder mRemote;

    public SmartEngineBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public int smartAddContactToEngine(String[] newAdds) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> parcel.writeStringArray(newAdds),
                Parcel::readInt);
    }

    @Override
    public void saveUserWordsToDictionary() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, null);
    }

    @Override
    public boolean deleteUserWords(int msgType) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> parcel.writeInt(msgType),
                RemoteCall::readBoolean);
    }

    @Override
    public boolean saveUserWords(String path, int msgType) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> {
            parcel.writeString(path);
            parcel.writeInt(msgType);
        }, RemoteCall::readBoolean);
    }

    @Override
    public int importUserWords(String path, int type) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> {
            parcel.writeString(path);
            parcel.writeInt(type);
        }, Parcel::readInt);
    }

    @Override
    public boolean loadUserDictionary() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 6, null, RemoteCall::readBoolean);
    }

    @Override
    public boolean uploadUserWord(String words, String[] contacts) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 7, parcel -> {
            parcel.writeString(words);
            parcel.writeStringArray(contacts);
        }, RemoteCall::readBoolean);
    }

    @Override
    public boolean handleRecoverAllSettings() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 8, null, RemoteCall::readBoolean);
    }

    @Override
    public void setShuangPinType(int shuangpinType) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 9, parcel -> parcel.writeInt(shuangpinType));
    }

    @Override
    public void setFuzzyRules(int segment) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 10, parcel -> parcel.writeInt(segment));
    }

    @Override
    public void updateUserSettings(String path) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 11, parcel -> parcel.writeString(path));
    }
}
