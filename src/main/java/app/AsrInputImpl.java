/*
 * Adapts a SpeechInput to the SpeechEngine interface. startListening configures the input and
 * begins recognition, and the input's reports come back through the AsrInputListenner methods,
 * which forward them to the callback of the latest start. The config and the recognition type are
 * the state shared across sessions, and a type set with setAsrType takes effect at the next start.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;

/**
 * The program's voice input (SpeechInput) as a SpeechEngine: a session of the type set (sms at
 * first), logged as started from another app, with this as its listener, whose reports go to the
 * session's RecognizerCallback.
 */
public final class AsrInputImpl implements SpeechEngine, AsrInputListenner {

    private final SpeechInput mInput;
    private final SpeechConfig mConfig;
    /**
     * Volatile so the thread delivering reports sees the callback written by startListening. It is
     * never cleared, so it stays set after a session ends until the next start replaces it.
     */
    private volatile RecognizerCallback mCallback;
    private volatile MscType mAsrType = MscType.sms;

    private AsrInputImpl(SpeechInput input, SpeechConfig config) {
        mInput = input;
        mConfig = config;
        // Written once into the config object, which is set on the input again at each start, so
        // every session runs with it.
        mConfig.startFlags = 524288;
    }

    public static SpeechEngine create(Context context, BundleContext bundleContext) {
        return new AsrInputImpl(SpeechInput.obtain(context, bundleContext), new SpeechConfig(context));
    }

    @Override
    public void startListening(RecognizerCallback callback) {
        // Stored before recognition starts, so a report raised during startSpeechRecognize already
        // finds its callback.
        mCallback = callback;
        mInput.setConfig(mConfig);
        mInput.setListener(this);
        mInput.initSpeechStatus(false, false, true, false);
        mInput.startSpeechRecognize(mAsrType);
    }

    @Override
    public void stopListening() {
        mInput.stopSpeechRecognize();
    }

    @Override
    public void cancel(boolean isUserCancel) {
        mInput.abortSpeechRecognize(isUserCancel);
    }

    @Override
    public void setAsrType(MscType type) {
        mAsrType = type;
    }

    @Override
    public void onBeginOfSpeech() {
        // Read once into a local, so the null check and the call use the same callback even if a
        // new start replaces it meanwhile.
        RecognizerCallback callback = mCallback;
        if (callback != null) {
            callback.onBeginOfSpeech();
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        RecognizerCallback callback = mCallback;
        if (callback != null) {
            callback.onVolumeChanged(volume);
        }
    }

    @Override
    public void onResult(String text, boolean isLast) {
        RecognizerCallback callback = mCallback;
        if (callback != null) {
            // isLast picks the route: true gives a final onRecognized and false a partial result,
            // each wrapping the text with that same flag.
            if (isLast) {
                callback.onRecognized(new RecognitionResult(text, true));
            } else {
                callback.onPartialResult(new RecognitionResult(text, false));
            }
        }
    }

    @Override
    public void onEndOfSpeech() {
        RecognizerCallback callback = mCallback;
        if (callback != null) {
            callback.onSpeechEnd();
        }
    }

    @Override
    public void onError(int errorCode) {
        RecognizerCallback callback = mCallback;
        if (callback != null) {
            callback.onError(errorCode);
        }
    }

    @Override
    public void onSessionEnd(String sid) {
        // The session id is dropped; the end of a session reaches the callback as onStop.
        RecognizerCallback callback = mCallback;
        if (callback != null) {
            callback.onStop();
        }
    }

    /**
     * Restart, cancel and pause reports are not passed on.
     */
    @Override
    public void onSpeechRestart() {
    }

    @Override
    public void onSpeechCancel() {
    }

    @Override
    public void onSpeechPause() {
    }
}
