package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.ILayoutBinder;
import com.iflytek.depend.remote.RemoteCall;

/**
 * Client side of ILayoutBinder: each call goes out under the code, and in the parcel order, that
 * ILayoutBinder$Stub.onTransact reads.
 */
public class LayoutBinderProxy implements ILayoutBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ILayoutBinder";

    private final IBinder mRemote;

    public LayoutBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void switchToSpeech() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, null);
    }

    @Override
    public void hideSoftKeyboard() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, null);
    }
}
