/*
 * Turns each IMscBinder method into a transaction numbered 1 to 6 in declaration order. Each
 * method fills a parcel from obtain with its arguments and sends it through callVoid, callBoolean
 * or callStringList, chosen by return type. The constructor hands TransactProxy the remote binder
 * and the interface's full name.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IMscBinder;

import java.util.List;

/**
 * Client side of IMscBinder: each call goes out under the code, and in the parcel order, that
 * IMscBinder$Stub.onTransact reads.
 */
public class MscBinderProxy extends TransactProxy implements IMscBinder {
    public MscBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IMscBinder");
    }

    @Override
    public boolean mscUploadContact(String[] contacts) throws RemoteException {
        Parcel data = obtain();
        data.writeStringArray(contacts);
        return callBoolean(1, data);
    }

    @Override
    public void deleteCurrentImportContacts(boolean flag) throws RemoteException {
        Parcel data = obtain();
        // Booleans travel as ints: true as 1, false as 0.
        data.writeInt(flag ? 1 : 0);
        callVoid(2, data);
    }

    @Override
    public void saveCurrentImportContacts(String[] contacts, boolean flag) throws RemoteException {
        Parcel data = obtain();
        data.writeStringArray(contacts);
        // The flag follows the contacts array; reversing these writes would give the reader the
        // wrong field first.
        data.writeInt(flag ? 1 : 0);
        callVoid(3, data);
    }

    @Override
    public List<String> getMScUploadUserword() throws RemoteException {
        return callStringList(4, obtain());
    }

    @Override
    public void saveMscUploadUserword(String userword) throws RemoteException {
        Parcel data = obtain();
        data.writeString(userword);
        callVoid(5, data);
    }

    @Override
    public void updateAuthInfo() throws RemoteException {
        callVoid(6, obtain());
    }
}
