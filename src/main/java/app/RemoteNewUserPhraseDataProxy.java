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

    private void callWithInt(int code, int value) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(value);
        callVoid(code, data);
    }

    @Override
    public int getStatus() throws RemoteException {
        return callInt(1, obtain());
    }

    @Override
    public void setStatus(int status) throws RemoteException {
        callWithInt(2, status);
    }

    @Override
    public int getParent() throws RemoteException {
        return callInt(3, obtain());
    }

    @Override
    public void setParent(int parent) throws RemoteException {
        callWithInt(4, parent);
    }

    @Override
    public int getSortIndex() throws RemoteException {
        return callInt(5, obtain());
    }

    @Override
    public void setSortIndex(int sortIndex) throws RemoteException {
        callWithInt(6, sortIndex);
    }

    @Override
    public String getContent() throws RemoteException {
        return callString(7, obtain());
    }

    @Override
    public void setContent(String content) throws RemoteException {
        Parcel data = obtain();
        data.writeString(content);
        callVoid(8, data);
    }
}
