package app;

import android.os.IBinder;

import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;

/**
 * Client side of ICustomCandFinishListener, which has no calls of its own.
 */
public class CustomCandFinishListenerProxy implements ICustomCandFinishListener {
    private final IBinder mRemote;

    public CustomCandFinishListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
