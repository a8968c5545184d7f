package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IMainSettingsBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of IMainSettingsBinder: each call goes out under the code, and in the parcel order,
 * that IMainSettingsBinder$Stub.onTransact reads.
 */
public class MainSettingsBinderProxy implements IMainSettingsBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IMainSettingsBinder";

    private final IBinder mRemote;

    public MainSettingsBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void setDebugLogging(boolean enable) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> parcel.writeInt(enable ? 1 : 0));
    }

    @Override
    public boolean getBoolean(int key) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> parcel.writeInt(key),
                RemoteCall::readBoolean);
    }

    @Override
    public String getString(int key) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> parcel.writeInt(key), Parcel::readString);
    }

    @Override
    public long getLong(int key) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> parcel.writeInt(key), Parcel::readLong);
    }

    @Override
    public int getInt(int key) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> parcel.writeInt(key), Parcel::readInt);
    }

    @Override
    public void setBoolean(int key, boolean value) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 6, parcel -> {
            parcel.writeInt(key);
            parcel.writeInt(value ? 1 : 0);
        });
    }

    @Override
    public void setString(int key, String value) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 7, parcel -> {
            parcel.writeInt(key);
            parcel.writeString(value);
        });
    }

    @Override
    public void setLong(int key, long value) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 8, parcel -> {
            parcel.writeInt(key);
            parcel.writeLong(value);
        });
    }

    @Override
    public void setInt(int key, int value) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 9, parcel -> {
            parcel.writeInt(key);
            parcel.writeInt(value);
        });
    }

    @Override
    public float getFloat(int key) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 10, parcel -> parcel.writeInt(key), Parcel::readFloat);
    }

    @Override
    public void setFloat(int key, float value) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 11, parcel -> {
            parcel.writeInt(key);
            parcel.writeFloat(value);
        });
    }

    @Override
    public int getBackupCount(int key) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 12, parcel -> parcel.writeInt(key), Parcel::readInt);
    }
}
