/*
 * Sends input-behaviour log events to the remote IILogBinder, one Binder transaction per method,
 * with codes 1 to 30 in declaration order. Each method writes its arguments into a parcel from
 * obtain in parameter order and hands it to callVoid, except iilc, the one call that reads a
 * boolean back. The remote stub must read the same types in the same order under the same code.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IILogBinder;
import com.iflytek.depend.common.assist.log.interfaces.IILCb;

/**
 * Client side of IILogBinder: input-behaviour log events.
 */
public class IILogBinderProxy extends TransactProxy implements IILogBinder
{
    public IILogBinderProxy(IBinder remote)
    {
        // The descriptor must match the interface name the remote stub checks.
        super(remote, "com.iflytek.depend.assistapp.IILogBinder");
    }

    @Override
    public void sick(IILCb cb) throws RemoteException
    {
        Parcel data = obtain();
        // The callback goes over as a Binder interface, so the remote side can query back through
        // IILCb, whose client calls IILCbProxy makes.
        writeInterface(data, cb);
        callVoid(1, data);
    }

    @Override
    public void rick() throws RemoteException
    {
        callVoid(2, obtain());
    }

    @Override
    public void iece(String event, int count, int flag) throws RemoteException
    {
        Parcel data = obtain();
        // Written as string, int, int; swapping any two writes would make the stub read shifted or
        // garbled values.
        data.writeString(event);
        data.writeInt(count);
        data.writeInt(flag);
        callVoid(3, data);
    }

    @Override
    public boolean iilc() throws RemoteException
    {
        // The only method here whose reply is read: a boolean under code 4.
        return callBoolean(4, obtain());
    }

    @Override
    public void icce(int action, int pos, String extCount) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(action);
        data.writeInt(pos);
        data.writeString(extCount);
        callVoid(5, data);
    }

    @Override
    public void it(String keyword, int count) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(keyword);
        data.writeInt(count);
        callVoid(6, data);
    }

    @Override
    public void ip(int action, int searchType, long time, int count) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(action);
        data.writeInt(searchType);
        // time is written as a long, 8 bytes, between two ints, so the reader must use readLong at
        // that slot.
        data.writeLong(time);
        data.writeInt(count);
        callVoid(7, data);
    }

    @Override
    public void ic(int action, int pos1, int pos2) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(action);
        data.writeInt(pos1);
        data.writeInt(pos2);
        callVoid(8, data);
    }

    @Override
    public void chse(int channel, String state, int sub, String extra) throws RemoteException
    {
        // Codes 9 and 10 start alike with int, string, int; code 10 then writes five strings where
        // this one writes one.
        Parcel data = obtain();
        data.writeInt(channel);
        data.writeString(state);
        data.writeInt(sub);
        data.writeString(extra);
        callVoid(9, data);
    }

    @Override
    public void chseext(int channel, String state, int sub, String extra1, String extra2, String extra3, String extra4, String extKeys) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(channel);
        data.writeString(state);
        data.writeInt(sub);
        data.writeString(extra1);
        data.writeString(extra2);
        data.writeString(extra3);
        data.writeString(extra4);
        data.writeString(extKeys);
        callVoid(10, data);
    }

    @Override
    public void shpt() throws RemoteException
    {
        callVoid(11, obtain());
    }

    @Override
    public void pret(String backPage) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(backPage);
        callVoid(12, data);
    }

    @Override
    public void hpcrt(String page, long timemillis) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(page);
        data.writeLong(timemillis);
        callVoid(13, data);
    }

    @Override
    public void pcst(String key1, int key2, String key3, long time) throws RemoteException
    {
        Parcel data = obtain();
        // Strings and ints alternate, string, int, string, and the long time comes last.
        data.writeString(key1);
        data.writeInt(key2);
        data.writeString(key3);
        data.writeLong(time);
        callVoid(14, data);
    }

    @Override
    public void pced(String key) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(key);
        callVoid(15, data);
    }

    @Override
    public void pcer(int type, String key) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(type);
        data.writeString(key);
        callVoid(16, data);
    }

    @Override
    public void spcrt(String pageName, boolean clearTimeStat, int stackOp) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(pageName);
        // The flag is written as an int, true as 1 and false as 0, so the stub must read an int at
        // that slot.
        data.writeInt(clearTimeStat ? 1 : 0);
        data.writeInt(stackOp);
        callVoid(17, data);
    }

    @Override
    public void auwd(String tagName) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(tagName);
        callVoid(18, data);
    }

    @Override
    public void sssn(String sessionName) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(sessionName);
        callVoid(19, data);
    }

    @Override
    public void fsn() throws RemoteException
    {
        // Codes with no arguments, such as 20, still send the parcel from obtain so the call
        // reaches the stub.
        callVoid(20, obtain());
    }

    @Override
    public void sshpcd(long delayMillis) throws RemoteException
    {
        Parcel data = obtain();
        data.writeLong(delayMillis);
        callVoid(21, data);
    }

    @Override
    public void eshpcd() throws RemoteException
    {
        callVoid(22, obtain());
    }

    @Override
    public void hhrcd() throws RemoteException
    {
        callVoid(23, obtain());
    }

    @Override
    public void shrcd(String plugin, int channel, int code) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(plugin);
        data.writeInt(channel);
        data.writeInt(code);
        callVoid(24, data);
    }

    @Override
    public void chcd() throws RemoteException
    {
        callVoid(25, obtain());
    }

    @Override
    public void hrer(int max) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(max);
        callVoid(26, data);
    }

    @Override
    public void hrcdre() throws RemoteException
    {
        callVoid(27, obtain());
    }

    @Override
    public void hrlocres(long currentTimeMillis) throws RemoteException
    {
        Parcel data = obtain();
        // currentTimeMillis is written as a long, just as the time values under codes 7, 13 and 14
        // are.
        data.writeLong(currentTimeMillis);
        callVoid(28, data);
    }

    @Override
    public void ickt(int action, int pos1, int pos2, int val, int numItem) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(action);
        data.writeInt(pos1);
        data.writeInt(pos2);
        data.writeInt(val);
        data.writeInt(numItem);
        // Code 29 shares its first three ints with code 8 (ic) and adds val and numItem after
        // them.
        callVoid(29, data);
    }

    @Override
    public void skp(int action, int originalType, int searchType, int intentType, int originalId, int imeType, int procErrcode, int extraResponse, int mask) throws RemoteException
    {
        Parcel data = obtain();
        data.writeInt(action);
        data.writeInt(originalType);
        data.writeInt(searchType);
        data.writeInt(intentType);
        data.writeInt(originalId);
        data.writeInt(imeType);
        data.writeInt(procErrcode);
        data.writeInt(extraResponse);
        data.writeInt(mask);
        // Nine ints, the longest request here; the stub must read all nine in this order under
        // code 30, the last code.
        callVoid(30, data);
    }
}
