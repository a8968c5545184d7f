/*
 * Delivers listener callbacks to a remote IMscListenerAidl as transactions 1 to 7 in declaration
 * order, from onSessionBegin to onSessionEnd. Each method fills a parcel from obtain in argument
 * order and sends it through callVoid. The exception is onGetResultMaybeTimeOut, which returns the
 * boolean that callBoolean reads from the reply.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl;

/**
 * Client side of IMscListenerAidl, used by MscService to report to a listener in another process.
 */
public class MscListenerAidlProxy extends TransactProxy implements IMscListenerAidl
{
    public MscListenerAidlProxy(IBinder remote)
    {
        super(remote, "com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl");
    }

    @Override
    public void onSessionBegin() throws RemoteException
    {
        callVoid(1, obtain());
    }

    @Override
    public void onResult(byte[] result, boolean isLast) throws RemoteException
    {
        Parcel data = obtain();
        data.writeByteArray(result);
        // The result bytes come first, then isLast as 1 or 0; onResult(chunk, true) sends the
        // chunk followed by the int 1.
        data.writeInt(isLast ? 1 : 0);
        callVoid(2, data);
    }

    @Override
    public boolean onGetResultMaybeTimeOut() throws RemoteException
    {
        return callBoolean(3, obtain());
    }

    @Override
    public void onError(int errorCode) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(errorCode);
        callVoid(4, data);
    }

    @Override
    public void onContactGrammarID(String grammarId) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(grammarId);
        callVoid(5, data);
    }

    @Override
    public void setLastTrafficFlow(int up, int down) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(up);
        // up is written before down, so the reader must take them in that order.
        data.writeInt(down);
        callVoid(6, data);
    }

    @Override
    public void onSessionEnd(String sid) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(sid);
        callVoid(7, data);
    }
}
