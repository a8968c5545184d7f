/*
 * Binds to SpeechService as soon as it is constructed and forwards startListening, stopListening
 * and cancel to the ISpeechRecognizer that the connection yields. The connection callbacks set or
 * clear that interface and report 0 or -1 to the listener's onInit. destroy unbinds once and drops
 * the interface, so later calls throw just as they do before connecting.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.inputmethod.service.speech.external.SpeechService;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer$Stub;

/**
 * A client's connection to the speech service: binds it at once and tells the listener onInit (0
 * once connected, -1 when the service is lost); calls made while not connected throw
 * RemoteException.
 */
public class SpeechRecognizerClient implements ServiceConnection {

    private final Context mContext;
    private final SpeechRecognizerListener mListener;
    /**
     * This is volatile because the connection callbacks write it while the forwarding methods may
     * read it from another thread, so each call sees the latest connection or null.
     */
    private volatile ISpeechRecognizer mService;
    /**
     * Holds whatever bindService returned. destroy unbinds only when it is true and then clears
     * it, so a second destroy does not unbind again.
     */
    private boolean mBound;

    public SpeechRecognizerClient(Context context, SpeechRecognizerListener listener) {
        mContext = context;
        mListener = listener;
        mBound = context.bindService(new Intent(context, SpeechService.class), this, Context.BIND_AUTO_CREATE);
    }

    private ISpeechRecognizer service() throws RemoteException {
        // The field is read into a local once, so a disconnect between the null check and the
        // return cannot hand back null.
        ISpeechRecognizer service = mService;
        if (service == null) {
            throw new RemoteException("speech service not connected");
        }
        return service;
    }

    public void startListening(Intent intent, ISpeechListener listener) throws RemoteException {
        service().startListening(intent, listener);
    }

    public void stopListening() throws RemoteException {
        service().stopListening();
    }

    public void cancel() throws RemoteException {
        service().cancel();
    }

    public void destroy() {
        if (mBound) {
            mBound = false;
            mContext.unbindService(this);
        }
        mService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        mService = ISpeechRecognizer$Stub.asInterface(binder);
        // A null interface is reported as -1, the same code a disconnect gives.
        mListener.onInit(mService != null ? 0 : -1);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
        mListener.onInit(-1);
    }
}
