/*
 * Asks a remote IUrlAddressBinder for a server address by its name. The name is written after the
 * interface token, and the string in the reply is returned.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IUrlAddressBinder;

/**
 * Client side of IUrlAddressBinder: server address lookup.
 */
public class UrlAddressBinderProxy extends TransactProxy implements IUrlAddressBinder
{
    public UrlAddressBinderProxy(IBinder remote)
    {
        super(remote, "com.iflytek.depend.assistapp.IUrlAddressBinder");
    }

    @Override
    public String getUrlNonblocking(String urlName) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(urlName);
        // IBinder.FIRST_CALL_TRANSACTION equals 1, so this is the interface's first call code.
        return callString(1, data);
    }
}
