/*
 * Sends each ISmartEngineBinder method under transaction codes 1 to 11 in declaration order. It
 * writes the arguments into a parcel from obtain() in parameter order and reads back an int, a
 * boolean or nothing through the helper matching the return type. The stub must read the fields in
 * exactly this order; swapping path and msgType, for instance, would make it read an int where a
 * string was written.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.ISmartEngineBinder;

/**
 * Client side of ISmartEngineBinder: each call goes out under the code, and in the parcel order,
 * that ISmartEngineBinder$Stub.onTransact reads.
 */
public class SmartEngineBinderProxy extends TransactProxy implements ISmartEngineBinder {
    public SmartEngineBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.ISmartEngineBinder");
    }

    @Override
    public int smartAddContactToEngine(String[] newAdds) throws RemoteException {
        Parcel data = obtain();
        // writeStringArray writes the length and then each string, and a null array is written as
        // -1, so null and empty stay distinct.
        data.writeStringArray(newAdds);
        return callInt(1, data);
    }

    @Override
    public void saveUserWordsToDictionary() throws RemoteException {
        callVoid(2, obtain());
    }

    @Override
    public boolean deleteUserWords(int msgType) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(msgType);
        return callBoolean(3, data);
    }

    @Override
    public boolean saveUserWords(String path, int msgType) throws RemoteException {
        Parcel data = obtain();
        data.writeString(path);
        // The path goes before msgType; this pair order is part of what the remote side reads.
        data.writeInt(msgType);
        return callBoolean(4, data);
    }

    @Override
    public int importUserWords(String path, int type) throws RemoteException {
        Parcel data = obtain();
        data.writeString(path);
        // The int result comes straight from the remote reply, with no interpretation here.
        data.writeInt(type);
        return callInt(5, data);
    }

    @Override
    public boolean loadUserDictionary() throws RemoteException {
        return callBoolean(6, obtain());
    }

    @Override
    public boolean uploadUserWord(String words, String[] contacts) throws RemoteException {
        Parcel data = obtain();
        data.writeString(words);
        // The words string goes first, then the contacts array, matching the parameter order.
        data.writeStringArray(contacts);
        return callBoolean(7, data);
    }

    @Override
    public boolean handleRecoverAllSettings() throws RemoteException {
        return callBoolean(8, obtain());
    }

    @Override
    public void setShuangPinType(int shuangpinType) throws RemoteException {
        Parcel data = obtain();
        // The type is passed as a raw int; it is not checked against any known values here.
        data.writeInt(shuangpinType);
        callVoid(9, data);
    }

    @Override
    public void setFuzzyRules(int segment) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(segment);
        callVoid(10, data);
    }

    @Override
    public void updateUserSettings(String path) throws RemoteException {
        Parcel data = obtain();
        // Only the path string is sent, not the file it names, so the remote side must be able to
        // open that path itself.
        data.writeString(path);
        callVoid(11, data);
    }
}
