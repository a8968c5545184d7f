package app;

import android.os.IBinder;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;

/**
 * Client side of IAitalkSetListener, which has no calls of its own.
 */
public class AitalkSetListenerProxy extends TransactProxy implements IAitalkSetListener {
    public AitalkSetListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener");
    }
}
