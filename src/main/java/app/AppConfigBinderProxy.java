/*
 * Reads and writes app configuration held in the assist process through IAppConfigBinder, one
 * binder transaction per method under codes 1 to 25. Getters send an empty parcel and return the
 * reply as a String, int or boolean; setters pack their arguments and return nothing. Identifiers,
 * network, user and channel values are fetched from the far side on every call, with nothing
 * cached here.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IAppConfigBinder;

/**
 * Client side of IAppConfigBinder: app configuration read and set in the assist process.
 */
public class AppConfigBinderProxy extends TransactProxy implements IAppConfigBinder
{
    public AppConfigBinderProxy(IBinder remote)
    {
        super(remote, "com.iflytek.depend.assistapp.IAppConfigBinder");
    }

    @Override
    public String getApnType() throws RemoteException
    {
        return callString(1, obtain());
    }

    @Override
    public String getVersion() throws RemoteException
    {
        return callString(2, obtain());
    }

    @Override
    public String getAllApnType() throws RemoteException
    {
        return callString(3, obtain());
    }

    @Override
    public int getNetSubType() throws RemoteException
    {
        return callInt(4, obtain());
    }

    @Override
    public String getNetSubName() throws RemoteException
    {
        return callString(5, obtain());
    }

    @Override
    public int getVersionCode() throws RemoteException
    {
        return callInt(6, obtain());
    }

    @Override
    public String getIMSI() throws RemoteException
    {
        return callString(7, obtain());
    }

    @Override
    public String getIMEI() throws RemoteException
    {
        return callString(8, obtain());
    }

    @Override
    public String getUid() throws RemoteException
    {
        return callString(9, obtain());
    }

    @Override
    public String getUserAgent() throws RemoteException
    {
        return callString(10, obtain());
    }

    @Override
    public String getUUid() throws RemoteException
    {
        return callString(11, obtain());
    }

    @Override
    public String getCaller() throws RemoteException
    {
        return callString(12, obtain());
    }

    @Override
    public String getSid() throws RemoteException
    {
        return callString(13, obtain());
    }

    @Override
    public String getLoginSid() throws RemoteException
    {
        return callString(14, obtain());
    }

    @Override
    public String getChannelId() throws RemoteException
    {
        return callString(15, obtain());
    }

    @Override
    public String getUserName() throws RemoteException
    {
        return callString(16, obtain());
    }

    @Override
    public String getUserId() throws RemoteException
    {
        return callString(17, obtain());
    }

    @Override
    public String getSymResolution() throws RemoteException
    {
        return callString(18, obtain());
    }

    @Override
    public boolean isBlcBackground() throws RemoteException
    {
        // The boolean comes back through callBoolean, while the matching setter sends it as an
        // int.
        return callBoolean(19, obtain());
    }

    @Override
    public void setBlcBackground(boolean bool) throws RemoteException
    {
        Parcel data = obtain();
        // The value is sent as int 1 for true and 0 for false, the same encoding that
        // setDebugLogging uses under code 21.
        data.writeInt(bool ? 1 : 0);
        callVoid(20, data);
    }

    @Override
    public void setDebugLogging(boolean bool) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(bool ? 1 : 0);
        callVoid(21, data);
    }

    @Override
    public int getConfigValue(String str) throws RemoteException
    {
        // The key string is the only argument, and the reply is the int value the far side holds
        // for that key.
        Parcel data = obtain();
        data.writeString(str);
        return callInt(22, data);
    }

    @Override
    public void setConfigValue(String str, int n) throws RemoteException
    {
        // The key is written before the value; for example, ("k", 3) writes the string and then 3.
        // setConfigValue (23) and setAndSaveConfigValue (24) share this layout, so only the
        // transaction code decides which one the far side runs.
        Parcel data = obtain();
        data.writeString(str);
        data.writeInt(n);
        callVoid(23, data);
    }

    @Override
    public void setAndSaveConfigValue(String str, int n) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(str);
        data.writeInt(n);
        callVoid(24, data);
    }

    @Override
    public String getOEMChannelId() throws RemoteException
    {
        // getOEMChannelId uses 25, the last code, even though getChannelId is 15; each code is
        // fixed and does not follow from its method's place in the file.
        return callString(25, obtain());
    }
}
