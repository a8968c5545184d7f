package app;

import android.os.IBinder;

import com.iflytek.depend.common.account.IRemoteAccountListener;

/**
 * Client side of IRemoteAccountListener, which has no calls of its own.
 */
public class RemoteAccountListenerProxy implements IRemoteAccountListener {
    private final IBinder mRemote;

    public RemoteAccountListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
