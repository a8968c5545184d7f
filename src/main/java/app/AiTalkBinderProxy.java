/*
 * Forwards aitalk set-up requests to the main app's IAiTalkBinder as binder transactions 1 to 10:
 * listener registration, library install, enable and disable, and resource, hot-word and contact
 * calls. Calls without arguments still send a fresh, empty parcel from obtain(). The return type
 * picks the helper: callVoid, callBoolean or callInt.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;
import com.iflytek.depend.mainapp.IAiTalkBinder;

/**
 * Client side of IAiTalkBinder: each call goes out under the code, and in the parcel order, that
 * IAiTalkBinder$Stub.onTransact reads.
 */
public class AiTalkBinderProxy extends TransactProxy implements IAiTalkBinder {
    public AiTalkBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IAiTalkBinder");
    }

    @Override
    public void regesterAitalkSetCallback(IAitalkSetListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void unregesterAitalkSetCallback(IAitalkSetListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public boolean isAitalkInited() throws RemoteException {
        return callBoolean(3, obtain());
    }

    @Override
    public int installAitalkSo(String path) throws RemoteException {
        // installAitalkSo returns the int read from the remote reply without checking or mapping
        // it.
        Parcel data = obtain();
        data.writeString(path);
        return callInt(4, data);
    }

    @Override
    public int enableAitalk() throws RemoteException {
        return callInt(5, obtain());
    }

    @Override
    public boolean disableAitalk() throws RemoteException {
        return callBoolean(6, obtain());
    }

    @Override
    public boolean isAitalkResAndSoExsits() throws RemoteException {
        return callBoolean(7, obtain());
    }

    @Override
    public boolean isAitalkSupportHotWord() throws RemoteException {
        return callBoolean(8, obtain());
    }

    @Override
    public void aitalkOptimizerContacts(String[] contacts) throws RemoteException {
        Parcel data = obtain();
        // A null contacts array can still be sent, because Parcel.writeStringArray writes it as
        // length -1 and the reading side turns that back into null.
        data.writeStringArray(contacts);
        callVoid(9, data);
    }

    @Override
    public void aitalkInstallInit() throws RemoteException {
        callVoid(10, obtain());
    }
}
