/*
 * Sends account requests to the main app's IAccountBinder across a binder. Each method fills a
 * parcel from obtain() with its arguments and hands it to a TransactProxy helper under a fixed
 * code, 1 to 5 in declaration order. Only isRunning reads a value from the reply, a boolean; the
 * other calls return nothing.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.account.IRemoteAccountListener;
import com.iflytek.depend.mainapp.IAccountBinder;

/**
 * Client side of IAccountBinder: each call goes out under the code, and in the parcel order, that
 * IAccountBinder$Stub.onTransact reads.
 */
public class AccountBinderProxy extends TransactProxy implements IAccountBinder {
    public AccountBinderProxy(IBinder remote) {
        // This descriptor must match the serving side's IAccountBinder descriptor character for
        // character, or that side will not accept these calls.
        super(remote, "com.iflytek.depend.mainapp.IAccountBinder");
    }

    @Override
    public void registListener(IRemoteAccountListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void unRegistListener(IRemoteAccountListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void doAction(int type, int[] args) throws RemoteException {
        Parcel data = obtain();
        // type is written before args, in the order the serving side reads them; swapping the two
        // writes would misread both values.
        data.writeInt(type);
        data.writeIntArray(args);
        callVoid(3, data);
    }

    @Override
    public void cancel(int type) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(type);
        callVoid(4, data);
    }

    @Override
    public boolean isRunning(int type) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(type);
        return callBoolean(5, data);
    }
}
