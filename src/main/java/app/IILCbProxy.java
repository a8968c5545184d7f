/*
 * Sends each IILCb call across Binder, one transaction per method, with a request parcel from
 * obtain and the result read back through TransactProxy's typed helpers. Codes run 1 to 20 in
 * declaration order, so the remote stub must number its methods the same way.
 */
package app;

import android.graphics.Rect;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.log.interfaces.IILCb;

/**
 * Client side of IILCb, used by the assist process to query the input process.
 */
public class IILCbProxy extends TransactProxy implements IILCb
{
    public IILCbProxy(IBinder remote)
    {
        // The descriptor names the interface the remote side is expected to serve and has to match
        // the name its stub uses.
        super(remote, "com.iflytek.depend.common.assist.log.interfaces.IILCb");
    }

    @Override
    public boolean canUseUserId() throws RemoteException
    {
        // No arguments are written, so the request carries nothing beyond what obtain puts in it;
        // the reply is read as a boolean.
        return callBoolean(1, obtain());
    }

    @Override
    public int gcdct() throws RemoteException
    {
        return callInt(2, obtain());
    }

    @Override
    public int gcr() throws RemoteException
    {
        return callInt(3, obtain());
    }

    @Override
    public EditorInfo gei() throws RemoteException
    {
        // The reply is rebuilt as an EditorInfo through its CREATOR; the Rect under code 6 is read
        // the same way.
        return callParcelable(4, obtain(), EditorInfo.CREATOR);
    }

    @Override
    public String gevn() throws RemoteException
    {
        return callString(5, obtain());
    }

    @Override
    public Rect ghaa() throws RemoteException
    {
        return callParcelable(6, obtain(), Rect.CREATOR);
    }

    @Override
    public int ghme() throws RemoteException
    {
        return callInt(7, obtain());
    }

    @Override
    public int ghsy() throws RemoteException
    {
        return callInt(8, obtain());
    }

    @Override
    public int gethtmt() throws RemoteException
    {
        return callInt(9, obtain());
    }

    @Override
    public int gsfy() throws RemoteException
    {
        return callInt(10, obtain());
    }

    @Override
    public int gslg() throws RemoteException
    {
        return callInt(11, obtain());
    }

    @Override
    public int gsme() throws RemoteException
    {
        return callInt(12, obtain());
    }

    @Override
    public int gsmd() throws RemoteException
    {
        return callInt(13, obtain());
    }

    @Override
    public int gsvd() throws RemoteException
    {
        return callInt(14, obtain());
    }

    @Override
    public String gnte() throws RemoteException
    {
        return callString(15, obtain());
    }

    @Override
    public String gslt() throws RemoteException
    {
        return callString(16, obtain());
    }

    @Override
    public String gtt() throws RemoteException
    {
        return callString(17, obtain());
    }

    @Override
    public int gvlt() throws RemoteException
    {
        return callInt(18, obtain());
    }

    @Override
    public int icee() throws RemoteException
    {
        return callInt(19, obtain());
    }

    @Override
    public boolean isrel() throws RemoteException
    {
        // Code 20 is the last, so a method added on both sides would take 21.
        return callBoolean(20, obtain());
    }
}
