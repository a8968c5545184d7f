/*
 * Sends user phrase requests to another process: fetching, saving and deleting groups and phrases,
 * and importing or exporting them through a file. No call returns data; results arrive through the
 * IRemoteUserPhraseListener or IRemoteUserPhraseOperaterListener passed in, sent as binders.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener;

/**
 * Client side of IRemoteUserPhrase: each call goes out under the code, and in the parcel order,
 * that IRemoteUserPhrase$Stub.onTransact reads.
 */
public class RemoteUserPhraseProxy extends TransactProxy implements IRemoteUserPhrase {
    public RemoteUserPhraseProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteUserPhrase");
    }

    @Override
    public void get(IRemoteUserPhraseListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void save(IRemoteUserPhraseGroupData groupData, IRemoteUserPhraseOperaterListener listener)
            throws RemoteException {
        Parcel data = obtain();
        // The group data binder comes first and the listener second, and the stub reads them in
        // that order.
        writeInterface(data, groupData);
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void deleteContent(IRemoteNewUserPhraseData content) throws RemoteException {
        Parcel data = obtain();
        // Only the phrase's binder is sent; deleteGroup does the same with a group item under code
        // 4.
        writeInterface(data, content);
        callVoid(3, data);
    }

    @Override
    public void deleteGroup(IRemoteUserGroupItem groupItem) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, groupItem);
        callVoid(4, data);
    }

    @Override
    public void importUserPhrase(String filePath, int fileType, boolean override,
            IRemoteUserPhraseOperaterListener listener) throws RemoteException {
        Parcel data = obtain();
        data.writeString(filePath);
        data.writeInt(fileType);
        // The flag is written as an int, 1 for true and 0 for false, between the file type and the
        // listener.
        data.writeInt(override ? 1 : 0);
        writeInterface(data, listener);
        callVoid(5, data);
    }

    @Override
    public void exportUserPhrase(String filePath, int fileType, IRemoteUserPhraseOperaterListener listener)
            throws RemoteException {
        Parcel data = obtain();
        // The layout is the same as importUserPhrase without the override flag: path, file type,
        // then listener.
        data.writeString(filePath);
        data.writeInt(fileType);
        writeInterface(data, listener);
        callVoid(6, data);
    }
}
