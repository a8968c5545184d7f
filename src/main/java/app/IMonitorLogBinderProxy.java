/*
 * Sends each monitor log entry to the remote IMonitorLogBinder: the log object is written into a
 * parcel from obtain by TransactProxy's writeParcelable and sent under code 1 for voice logs and
 * code 2 for interface logs.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IMonitorLogBinder;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

/**
 * Client side of IMonitorLogBinder: voice and interface monitor logs.
 */
public class IMonitorLogBinderProxy extends TransactProxy implements IMonitorLogBinder
{
    public IMonitorLogBinderProxy(IBinder remote)
    {
        // The stub must check the same interface name.
        super(remote, "com.iflytek.depend.assistapp.IMonitorLogBinder");
    }

    @Override
    public void collectVoiceMonitorLog(VoiceMonitorLog log) throws RemoteException
    {
        Parcel data = obtain();
        writeParcelable(data, log);
        callVoid(1, data);
    }

    @Override
    public void collectInterfaceMonitorLog(InterfaceMonitorLog log) throws RemoteException
    {
        Parcel data = obtain();
        writeParcelable(data, log);
        callVoid(2, data);
    }
}
