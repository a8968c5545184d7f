/*
 * Each IClassDictBinder method fills a parcel from obtain() with its arguments. It hands that
 * parcel, under its own transaction code, to the TransactProxy helper that matches its return
 * type: a typed list, a ClassDictInfo or a boolean. Calls without arguments send the parcel just
 * as it was obtained.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.mainapp.IClassDictBinder;

import java.util.List;

/**
 * Client side of IClassDictBinder: each call goes out under the code, and in the parcel order,
 * that IClassDictBinder$Stub.onTransact reads.
 */
public class ClassDictBinderProxy extends TransactProxy implements IClassDictBinder {
    public ClassDictBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IClassDictBinder");
    }

    @Override
    public List<ClassDictInfo> getLoadedClassDictList() throws RemoteException {
        // The list's items are rebuilt through ClassDictInfo.CREATOR.
        return callTypedList(1, obtain(), ClassDictInfo.CREATOR);
    }

    @Override
    public ClassDictInfo loadClassDict(String name, boolean flag) throws RemoteException {
        Parcel data = obtain();
        data.writeString(name);
        // The boolean goes out as an int, 1 for true and 0 for false, because the reading side
        // takes an int.
        data.writeInt(flag ? 1 : 0);
        return callParcelable(2, data, ClassDictInfo.CREATOR);
    }

    @Override
    public boolean unloadClassDict(String name) throws RemoteException {
        Parcel data = obtain();
        data.writeString(name);
        return callBoolean(3, data);
    }

    @Override
    public ClassDictInfo getClassDictInfo(String name, boolean flag) throws RemoteException {
        Parcel data = obtain();
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        return callParcelable(4, data, ClassDictInfo.CREATOR);
    }

    @Override
    public boolean deleteUserAssociate() throws RemoteException {
        return callBoolean(5, obtain());
    }

    @Override
    public boolean loadOrSaveUserAssociate(String path, int mode) throws RemoteException {
        Parcel data = obtain();
        data.writeString(path);
        // The path is written before the mode; swapping these two writes would hand the path to
        // the int read.
        data.writeInt(mode);
        return callBoolean(6, data);
    }
}
