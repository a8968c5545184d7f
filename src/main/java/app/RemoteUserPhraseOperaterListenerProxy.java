/*
 * Reports the end of a user phrase operation to a listener in another process as call code 1,
 * sending the result code and then the group data.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener;

/**
 * Client side of IRemoteUserPhraseOperaterListener: the result code, then the group data binder.
 */
public class RemoteUserPhraseOperaterListenerProxy extends TransactProxy implements IRemoteUserPhraseOperaterListener {
    public RemoteUserPhraseOperaterListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener");
    }

    @Override
    public void onFinish(int resultCode, IRemoteUserPhraseGroupData groupData) throws RemoteException {
        Parcel data = obtain();
        // The int is written before the binder, and the stub must read them in this same order.
        data.writeInt(resultCode);
        writeInterface(data, groupData);
        callVoid(1, data);
    }
}
