/*
 * Packs the arguments of each settings call into a Parcel, key first and then value, and sends it
 * through the TransactProxy helpers under its own transaction code from 1 to 11. The remote side
 * must read the fields in this same order and under the same codes. Booleans travel as an int: 1
 * for true, 0 for false.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IAssistSettingsBinder;

/**
 * Client side of IAssistSettingsBinder: settings read and written by key.
 */
public class AssistSettingsBinderProxy extends TransactProxy implements IAssistSettingsBinder
{
    public AssistSettingsBinderProxy(IBinder remote)
    {
        // The descriptor passed to the base names IAssistSettingsBinder, as Binder interface
        // tokens do.
        super(remote, "com.iflytek.depend.assistapp.IAssistSettingsBinder");
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        // The default travels with the key. For example, getBoolean("k", true) sends "k" and then
        // 1.
        data.writeInt(defValue ? 1 : 0);
        return callBoolean(1, data);
    }

    @Override
    public String getString(String key) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        return callString(2, data);
    }

    /**
     * Unlike getBoolean, the long and int getters send no default, so only the key is written.
     */
    @Override
    public long getLong(String key) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        return callLong(3, data);
    }

    @Override
    public int getInt(String key) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        return callInt(4, data);
    }

    @Override
    public void setBoolean(String key, boolean value) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        data.writeInt(value ? 1 : 0);
        callVoid(5, data);
    }

    @Override
    public void setString(String key, String value) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        data.writeString(value);
        callVoid(6, data);
    }

    @Override
    public void setLong(String key, long value) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        data.writeLong(value);
        callVoid(7, data);
    }

    @Override
    public void setInt(String key, int value) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        data.writeInt(value);
        callVoid(8, data);
    }

    @Override
    public void saveSettings() throws RemoteException
    {
        // Only the code is sent here, in a parcel that carries no fields.
        callVoid(9, obtain());
    }

    @Override
    public void syncSettingsComplete() throws RemoteException
    {
        callVoid(10, obtain());
    }

    @Override
    public boolean isOemNotShowPromptDialog() throws RemoteException
    {
        return callBoolean(11, obtain());
    }
}
