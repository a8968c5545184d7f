/*
 * Forwards the aitalk engine's callbacks across a binder as transactions 1 to 10: bind state,
 * init, build and lexicon results, start of speech, recognition results and errors. Only onGetMark
 * waits for a reply, which is a string; the other callbacks send their arguments and return
 * nothing. The ints helper packs the two callbacks that take two ints.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.aitalk.entities.AitalkResult;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;

import java.util.List;

/**
 * Client side of IAitalkListener: each call goes out under the code, and in the parcel order, that
 * IAitalkListener$Stub.onTransact reads.
 */
public class AitalkListenerProxy extends TransactProxy implements IAitalkListener {

    public AitalkListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.aitalk.interfaces.IAitalkListener");
    }

    /**
     * onBuildFinish and onAddLexiconFinish both use this helper, so code always comes before
     * count; for example, (0, 12) is written as 0 and then 12.
     */
    private Parcel ints(int first, int second) {
        Parcel data = obtain();
        data.writeInt(first);
        data.writeInt(second);
        return data;
    }

    @Override
    public void onBind() throws RemoteException {
        callVoid(1, obtain());
    }

    @Override
    public void onUnBind() throws RemoteException {
        callVoid(2, obtain());
    }

    @Override
    public void onInitFinish(int code) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(code);
        callVoid(3, data);
    }

    @Override
    public void onDestroyFinish() throws RemoteException {
        callVoid(4, obtain());
    }

    @Override
    public void onBuildFinish(int code, int count) throws RemoteException {
        callVoid(5, ints(code, count));
    }

    @Override
    public void onAddLexiconFinish(int code, int count) throws RemoteException {
        callVoid(6, ints(code, count));
    }

    @Override
    public void onBeginOfSpeech() throws RemoteException {
        callVoid(7, obtain());
    }

    @Override
    public void onResults(List<AitalkResult> results, int status) throws RemoteException {
        Parcel data = obtain();
        // writeTypedList writes the list size and then each AitalkResult's own Parcelable form, or
        // -1 for a null list. status comes after the list, so the reader must take the list first.
        data.writeTypedList(results);
        data.writeInt(status);
        callVoid(8, data);
    }

    @Override
    public String onGetMark() throws RemoteException {
        return callString(9, obtain());
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(errorCode);
        callVoid(10, data);
    }
}
