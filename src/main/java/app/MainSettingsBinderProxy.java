/*
 * Reads and writes the main app's settings across a binder. Getters pass obtain(key) and read back
 * one typed value; setters write the key first, then the value. Codes 1 to 12 choose the method on
 * the far side.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IMainSettingsBinder;

/**
 * Client side of IMainSettingsBinder: each call goes out under the code, and in the parcel order,
 * that IMainSettingsBinder$Stub.onTransact reads.
 */
public class MainSettingsBinderProxy extends TransactProxy implements IMainSettingsBinder {
    public MainSettingsBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IMainSettingsBinder");
    }

    @Override
    public void setDebugLogging(boolean enable) throws RemoteException {
        Parcel data = obtain();
        // A boolean crosses as an int, 1 for true and 0 for false, and writeBoolean is not used.
        data.writeInt(enable ? 1 : 0);
        callVoid(1, data);
    }

    @Override
    public boolean getBoolean(int key) throws RemoteException {
        return callBoolean(2, obtain(key));
    }

    @Override
    public String getString(int key) throws RemoteException {
        return callString(3, obtain(key));
    }

    @Override
    public long getLong(int key) throws RemoteException {
        return callLong(4, obtain(key));
    }

    @Override
    public int getInt(int key) throws RemoteException {
        return callInt(5, obtain(key));
    }

    @Override
    public void setBoolean(int key, boolean value) throws RemoteException {
        Parcel data = obtain();
        // Key first, then value: this order is part of the wire format, so swapping the two writes
        // would make the far side read the value as the key.
        data.writeInt(key);
        data.writeInt(value ? 1 : 0);
        callVoid(6, data);
    }

    @Override
    public void setString(int key, String value) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(key);
        // Parcel.writeString accepts null, so a null value crosses as a null string.
        data.writeString(value);
        callVoid(7, data);
    }

    @Override
    public void setLong(int key, long value) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(key);
        data.writeLong(value);
        callVoid(8, data);
    }

    @Override
    public void setInt(int key, int value) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(key);
        data.writeInt(value);
        callVoid(9, data);
    }

    @Override
    public float getFloat(int key) throws RemoteException {
        // The codes are not grouped by type: the float pair takes 10 and 11, after the other
        // setters, so take each code from the stub rather than guessing it from the type.
        return callFloat(10, obtain(key));
    }

    @Override
    public void setFloat(int key, float value) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(key);
        data.writeFloat(value);
        callVoid(11, data);
    }

    @Override
    public int getBackupCount(int key) throws RemoteException {
        // Code 12 is the highest in use; a new method needs the next free code and the same code
        // on the stub side.
        return callInt(12, obtain(key));
    }
}
