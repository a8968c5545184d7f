package app;

import android.os.IBinder;

import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;

/**
 * Client side of ICustomCandFinishListener, which has no calls of its own.
 */
public class CustomCandFinishListenerProxy extends TransactProxy implements ICustomCandFinishListener {
    public CustomCandFinishListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener");
    }
}
