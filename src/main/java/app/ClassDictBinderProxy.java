package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.mainapp.IClassDictBinder;
import com.iflytek.depend.remote.RemoteCall;

import java.util.List;

/**
 * Client side of IClassDictBinder: each call goes out under the code, and in the parcel order,
 * that IClassDictBinder$Stub.onTransact reads.
 */
public class ClassDictBinderProxy implements IClassDictBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IClassDictBinder";

    private final IBinder mRemote;

    public ClassDictBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public List<ClassDictInfo> getLoadedClassDictList() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 1, null,
                reply -> reply.createTypedArrayList(ClassDictInfo.CREATOR));
    }

    @Override
    public ClassDictInfo loadClassDict(String name, boolean flag) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> {
            parcel.writeString(name);
            parcel.writeInt(flag ? 1 : 0);
        }, reply -> RemoteCall.readParcelable(reply, ClassDictInfo.CREATOR));
    }

    @Override
    public boolean unloadClassDict(String name) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> parcel.writeString(name),
                RemoteCall::readBoolean);
    }

    @Override
    public ClassDictInfo getClassDictInfo(String name, boolean flag) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> {
            parcel.writeString(name);
            parcel.writeInt(flag ? 1 : 0);
        }, reply -> RemoteCall.readParcelable(reply, ClassDictInfo.CREATOR));
    }

    @Override
    public boolean deleteUserAssociate() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 5, null, RemoteCall::readBoolean);
    }

    @Override
    public boolean loadOrSaveUserAssociate(String path, int mode) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 6, parcel -> {
            parcel.writeString(path);
            parcel.writeInt(mode);
        }, RemoteCall::readBoolean);
    }
}
