package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;

/**
 * The voice input's main-thread messages: 1 an error (arg1 the code) for the listener, 3 the
 * volume (arg1), 9 the delayed release of the wake lock and 17 the end of a long speech, which
 * releases it at once.
 */
class MainHandler extends Handler {

    final SpeechInput mInput;

    MainHandler(SpeechInput input, Looper looper) {
        super(looper);
        mInput = input;
    }

    @Override
    public void handleMessage(Message msg) {
        AsrInputListenner listener = mInput.listener;
        switch (msg.what) {
            case 1:
                if (listener != null) {
                    listener.onError(msg.arg1);
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onVolumeChanged(msg.arg1);
                }
                break;
            case 9:
            case 17:
                SpeechInput.performReleaseWakeLock(mInput, 0);
                break;
            default:
                break;
        }
    }
}
