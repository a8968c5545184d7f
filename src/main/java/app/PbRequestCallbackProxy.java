/*
 * Turns the two IPbRequestCallback calls into binder transactions through TransactProxy's helpers.
 * Each method only fills its parcel and picks its transaction code.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback;

/**
 * Client side of IPbRequestCallback: code 1 fetches the request's bytes, code 2 hands over the
 * answer's.
 */
public class PbRequestCallbackProxy extends TransactProxy implements IPbRequestCallback {

    public PbRequestCallbackProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback");
    }

    @Override
    public byte[] getPbRequestParms() throws RemoteException {
        // Fetching the request's parameters sends no arguments; the byte array comes back in the
        // reply.
        return callByteArray(1, obtain());
    }

    @Override
    public void onPbRequestResult(byte[] result) throws RemoteException {
        Parcel data = obtain();
        data.writeByteArray(result);
        callVoid(2, data);
    }
}
