/*
 * Packs each IBizLogBinder call into a Parcel and passes it with a fixed per-method code to the
 * inherited callVoid, under the interface name given to TransactProxy. The codes run from 1 to 16
 * in declaration order, and no method returns a value. Arguments are written in parameter order,
 * and Parcel data must be read back in the order it was written, so the receiving side depends on
 * that order.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IBizLogBinder;
import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

import java.util.Map;

/**
 * Client side of IBizLogBinder: business logs kept by the assist process.
 */
public class BizLogBinderProxy extends TransactProxy implements IBizLogBinder
{
    public BizLogBinderProxy(IBinder remote)
    {
        // This name must match the one the receiving side expects for IBizLogBinder.
        super(remote, "com.iflytek.depend.assistapp.IBizLogBinder");
    }

    @Override
    public void uploadErrorLog(String str) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(str);
        callVoid(1, data);
    }

    @Override
    public void uploadLog(boolean bool) throws RemoteException
    {
        Parcel data = obtain();
        // Booleans cross as an int, 1 for true and 0 for false.
        data.writeInt(bool ? 1 : 0);
        callVoid(2, data);
    }

    @Override
    public void collectCrashLog() throws RemoteException
    {
        // Methods with no arguments still send an obtained, empty parcel.
        callVoid(3, obtain());
    }

    @Override
    public void startInputView() throws RemoteException
    {
        callVoid(4, obtain());
    }

    @Override
    public void startSettingApp() throws RemoteException
    {
        callVoid(5, obtain());
    }

    @Override
    public void collectPluginCrashLog(String str) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(str);
        callVoid(6, data);
    }

    @Override
    public void collectStringLog(int n, String str1, String str2) throws RemoteException
    {
        Parcel data = obtain();
        // Int first, then the two strings; both strings share a type, so swapping them would go
        // unnoticed by the reader.
        data.writeInt(n);
        data.writeString(str1);
        data.writeString(str2);
        callVoid(7, data);
    }

    @Override
    public void collectLongLog(int n, String str, long l) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(n);
        data.writeString(str);
        // Same int and string lead as collectStringLog, but the third value is a long.
        data.writeLong(l);
        callVoid(8, data);
    }

    @Override
    public void collectMapLog(int n, Map map) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(n);
        // writeMap writes each entry with Parcel's own value encoding, so every key and value must
        // be a type Parcel can write.
        data.writeMap(map);
        callVoid(9, data);
    }

    @Override
    public void collectErrorLog(ErrorLog errorLog, boolean bool) throws RemoteException
    {
        Parcel data = obtain();
        // The log object goes through the inherited writeParcelable helper, then the flag as 1 or
        // 0.
        writeParcelable(data, errorLog);
        data.writeInt(bool ? 1 : 0);
        callVoid(10, data);
    }

    @Override
    public void collectUseLog(int n, AsrUseLog asrUseLog) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(n);
        // Here the int leads and the log object follows, the reverse of collectErrorLog's order.
        writeParcelable(data, asrUseLog);
        callVoid(11, data);
    }

    @Override
    public void uploadLogByAsr() throws RemoteException
    {
        callVoid(12, obtain());
    }

    @Override
    public void uploadLogByType(int i) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(i);
        callVoid(13, data);
    }

    @Override
    public void saveLog() throws RemoteException
    {
        callVoid(14, obtain());
    }

    @Override
    public void switchInputmethod(int n) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(n);
        callVoid(15, data);
    }

    @Override
    public void uploadRealTimeLog(int n, Map map) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(n);
        // Same layout as collectMapLog, an int then a map, but under code 16.
        data.writeMap(map);
        callVoid(16, data);
    }
}
