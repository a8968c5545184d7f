package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IMscBinder;
import com.iflytek.depend.remote.RemoteCall;

import java.util.List;

/**
 * Client side of IMscBinder: each call goes out under the code, and in the parcel order, that
 * IMscBinder$Stub.onTransact reads.
 */
public class MscBinderProxy implements IMscBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IMscBinder";

    private final IBinder mRemote;

    public MscBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public boolean mscUploadContact(String[] contacts) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> parcel.writeStringArray(contacts),
                RemoteCall::readBoolean);
    }

    @Override
    public void deleteCurrentImportContacts(boolean flag) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> parcel.writeInt(flag ? 1 : 0));
    }

    @Override
    public void saveCurrentImportContacts(String[] contacts, boolean flag) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> {
            parcel.writeStringArray(contacts);
            parcel.writeInt(flag ? 1 : 0);
        });
    }

    @Override
    public List<String> getMScUploadUserword() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 4, null, Parcel::createStringArrayList);
    }

    @Override
    public void saveMscUploadUserword(String userword) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> parcel.writeString(userword));
    }

    @Override
    public void updateAuthInfo() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 6, null);
    }
}
