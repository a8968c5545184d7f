/*
 * Tells a listener in another process, under call code 1, that the user phrase groups are ready,
 * and passes the group data that it can then query through its own calls.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener;

/**
 * Client side of IRemoteUserPhraseListener: the group data goes out as its binder.
 */
public class RemoteUserPhraseListenerProxy extends TransactProxy implements IRemoteUserPhraseListener {
    public RemoteUserPhraseListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener");
    }

    @Override
    public void onFinish(IRemoteUserPhraseGroupData groupData) throws RemoteException {
        // Nothing else goes in the parcel.
        Parcel data = obtain();
        writeInterface(data, groupData);
        callVoid(1, data);
    }
}
