/*
 * Sends a client's recognition requests to the speech service's binder. Each parcel is built
 * through TransactProxy and sent with callVoid. startListening uses FIRST_CALL_TRANSACTION.
 * stopListening and cancel use +1 and +2 and carry only the interface token.
 */
package app;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer;

/**
 * Client side of ISpeechRecognizer: each call goes out under the code, and in the parcel order, that
 * ISpeechRecognizer$Stub.onTransact reads.
 */
public class SpeechRecognizerProxy extends TransactProxy implements ISpeechRecognizer {

    public SpeechRecognizerProxy(IBinder remote) {
        super(remote, "com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer");
    }

    @Override
    public void startListening(Intent recognizerIntent, ISpeechListener listener) throws RemoteException {
        Parcel data = obtain();
        // The intent is written before the listener because the stub reads them in that order. The
        // listener crosses as its binder, or as a null binder when it is null, and the service
        // sends its events back through it.
        writeParcelable(data, recognizerIntent);
        writeInterface(data, listener);
        callVoid(IBinder.FIRST_CALL_TRANSACTION, data);
    }

    @Override
    public void stopListening() throws RemoteException {
        callVoid(IBinder.FIRST_CALL_TRANSACTION + 1, obtain());
    }

    @Override
    public void cancel() throws RemoteException {
        callVoid(IBinder.FIRST_CALL_TRANSACTION + 2, obtain());
    }
}
