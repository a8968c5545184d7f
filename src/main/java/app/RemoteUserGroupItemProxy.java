/*
 * Works on one group of user phrases kept in another process: its status, its phrase count and its
 * phrases by position. Each phrase comes back as an IRemoteNewUserPhraseData, so its fields can be
 * read and set one call at a time.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;
import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData$Stub;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;

/**
 * Client side of IRemoteUserGroupItem, under the codes of IRemoteUserGroupItem$Stub.
 */
public class RemoteUserGroupItemProxy extends TransactProxy implements IRemoteUserGroupItem {
    public RemoteUserGroupItemProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteUserGroupItem");
    }

    /**
     * Shared by update (code 8) and add (code 9), whose parcels are the same: the index through
     * obtain(index), then the text. Only the code tells the stub which action to take.
     */
    private void callWithText(int code, int index, String value) throws RemoteException {
        Parcel data = obtain(index);
        data.writeString(value);
        callVoid(code, data);
    }

    @Override
    public int getStatus() throws RemoteException {
        return callInt(1, obtain());
    }

    @Override
    public void setStatus(int status) throws RemoteException {
        callVoid(2, obtain(status));
    }

    @Override
    public void setTime() throws RemoteException {
        callVoid(3, obtain());
    }

    @Override
    public int size() throws RemoteException {
        return callInt(4, obtain());
    }

    @Override
    public IRemoteNewUserPhraseData get(int index) throws RemoteException {
        // asInterface turns the returned binder into an IRemoteNewUserPhraseData: a local object
        // when the phrase lives in this process, a proxy otherwise, and null for a null binder.
        return IRemoteNewUserPhraseData$Stub.asInterface(callBinder(5, obtain(index)));
    }

    @Override
    public String getContent(int index) throws RemoteException {
        return callString(6, obtain(index));
    }

    @Override
    public boolean isEmpty() throws RemoteException {
        return callBoolean(7, obtain());
    }

    @Override
    public void update(int index, String value) throws RemoteException {
        callWithText(8, index, value);
    }

    @Override
    public void add(int index, String value) throws RemoteException {
        callWithText(9, index, value);
    }

    @Override
    public void delete(int index) throws RemoteException {
        callVoid(10, obtain(index));
    }

    @Override
    public void setTop(int index) throws RemoteException {
        callVoid(11, obtain(index));
    }
}
