package app;

import android.os.IBinder;

import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;

/**
 * Client side of ISkinOperationListener, which has no calls of its own.
 */
public class SkinOperationListenerProxy extends TransactProxy implements ISkinOperationListener {
    public SkinOperationListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.skin.interfaces.ISkinOperationListener");
    }
}
