/*
 * Sends two calls to a remote INewUserLogBinder. collectLog goes as code 1, with the log map
 * written by Parcel.writeMap and then the show flag as 1 or 0. isCollect goes as code 2, and
 * callBoolean's boolean reply is returned.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.INewUserLogBinder;

import java.util.Map;

/**
 * Client side of INewUserLogBinder: new-user logs.
 */
public class NewUserLogBinderProxy extends TransactProxy implements INewUserLogBinder
{
    public NewUserLogBinderProxy(IBinder remote)
    {
        super(remote, "com.iflytek.depend.assistapp.INewUserLogBinder");
    }

    @Override
    public void collectLog(Map logs, boolean show) throws RemoteException
    {
        Parcel data = obtain();
        data.writeMap(logs);
        data.writeInt(show ? 1 : 0);
        callVoid(1, data);
    }

    @Override
    public boolean isCollect() throws RemoteException
    {
        return callBoolean(2, obtain());
    }
}
