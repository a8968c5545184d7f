/*
 * Reads and writes the four fields of one user phrase held in another process. Each field has a
 * getter and a setter at consecutive codes, with the getter odd and the setter even: status 1/2,
 * parent 3/4, sort index 5/6, content 7/8.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;

/**
 * Client side of IRemoteNewUserPhraseData, under the codes of IRemoteNewUserPhraseData$Stub.
 */
public class RemoteNewUserPhraseDataProxy extends TransactProxy implements IRemoteNewUserPhraseData {
    public RemoteNewUserPhraseDataProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData");
    }

    @Override
    public int getStatus() throws RemoteException {
        return callInt(1, obtain());
    }

    @Override
    public void setStatus(int status) throws RemoteException {
        // The int argument goes into the parcel through obtain(int), with no separate write here.
        callVoid(2, obtain(status));
    }

    @Override
    public int getParent() throws RemoteException {
        return callInt(3, obtain());
    }

    @Override
    public void setParent(int parent) throws RemoteException {
        callVoid(4, obtain(parent));
    }

    @Override
    public int getSortIndex() throws RemoteException {
        return callInt(5, obtain());
    }

    @Override
    public void setSortIndex(int sortIndex) throws RemoteException {
        callVoid(6, obtain(sortIndex));
    }

    @Override
    public String getContent() throws RemoteException {
        return callString(7, obtain());
    }

    @Override
    public void setContent(String content) throws RemoteException {
        // Content is the only String field, so it is written after a plain obtain() instead of
        // going through obtain(int).
        Parcel data = obtain();
        data.writeString(content);
        callVoid(8, data);
    }
}
