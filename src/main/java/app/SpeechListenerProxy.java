/*
 * Sends a speech session's events from the recognizer side to a remote ISpeechListener. Each
 * method takes a parcel from TransactProxy.obtain, which already holds the interface token, adds
 * its argument if it has one and passes the parcel to callVoid. callVoid transacts, reads the
 * reply's exception header and recycles both parcels. The codes count up from
 * FIRST_CALL_TRANSACTION in this order: volume, begin, end, result, error.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener;
import com.iflytek.inputmethod.service.speech.external.aidl.SpeechResult;

/**
 * Client side of ISpeechListener: each call goes out under the code, and in the parcel order, that
 * ISpeechListener$Stub.onTransact reads.
 */
public class SpeechListenerProxy extends TransactProxy implements ISpeechListener {

    public SpeechListenerProxy(IBinder remote) {
        super(remote, "com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener");
    }

    /**
     * Used by the two events whose only argument is an int, the volume and the error code.
     * callVoid recycles data once the call returns, so the parcel must not be touched afterwards.
     */
    private void callInt(int code, int value) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(value);
        callVoid(code, data);
    }

    @Override
    public void onVolumeChanged(int volume) throws RemoteException {
        callInt(IBinder.FIRST_CALL_TRANSACTION, volume);
    }

    @Override
    public void onBeginOfSpeech() throws RemoteException {
        callVoid(IBinder.FIRST_CALL_TRANSACTION + 1, obtain());
    }

    @Override
    public void onEndOfSpeech() throws RemoteException {
        callVoid(IBinder.FIRST_CALL_TRANSACTION + 2, obtain());
    }

    @Override
    public void onResult(SpeechResult result) throws RemoteException {
        Parcel data = obtain();
        // A null result still crosses, as a lone 0 that the stub reads back as null.
        writeParcelable(data, result);
        callVoid(IBinder.FIRST_CALL_TRANSACTION + 3, data);
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        callInt(IBinder.FIRST_CALL_TRANSACTION + 4, errorCode);
    }
}
