package app;

import android.os.IBinder;

import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;

/**
 * Client side of ISkinOperationListener, which has no calls of its own.
 */
public class SkinOperationListenerProxy implements ISkinOperationListener {
    private final IBinder mRemote;

    public SkinOperationListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
