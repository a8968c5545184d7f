package app;

import android.os.IBinder;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;

/**
 * Client side of IAitalkSetListener, which has no calls of its own.
 */
public class AitalkSetListenerProxy implements IAitalkSetListener {
    private final IBinder mRemote;

    public AitalkSetListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
