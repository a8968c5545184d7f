package app;

import android.os.IBinder;

import com.iflytek.depend.common.account.IRemoteAccountListener;

/**
 * Client side of IRemoteAccountListener, which has no calls of its own.
 */
public class RemoteAccountListenerProxy extends TransactProxy implements IRemoteAccountListener {
    public RemoteAccountListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.account.IRemoteAccountListener");
    }
}
