package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.ILayoutBinder;

/**
 * Client side of ILayoutBinder: each call goes out under the code, and in the parcel order, that
 * ILayoutBinder$Stub.onTransact reads.
 */
public class LayoutBinderProxy extends TransactProxy implements ILayoutBinder {
    public LayoutBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.ILayoutBinder");
    }

    @Override
    public void switchToSpeech() throws RemoteException {
        callVoid(1, obtain());
    }

    @Override
    public void hideSoftKeyboard() throws RemoteException {
        callVoid(2, obtain());
    }
}
