/*
 * Forwards the two IGetConfigCallBack calls to another process over the given binder, each as a
 * call with its own transaction code and no method arguments.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack;

/**
 * Client side of IGetConfigCallBack: code 1 onRequestFinish, code 2 onRequestStart.
 */
public class GetConfigCallBackProxy extends TransactProxy implements IGetConfigCallBack {

    public GetConfigCallBackProxy(IBinder remote) {
        // The receiving stub must expect this same interface name.
        super(remote, "com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack");
    }

    @Override
    public void onRequestFinish() throws RemoteException {
        callVoid(1, obtain());
    }

    @Override
    public void onRequestStart() throws RemoteException {
        callVoid(2, obtain());
    }
}
