package app;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;

import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;

/**
 * The input method's voice input: showing the speech panel (or the speech keyboard) starts a voice
 * session, logged as started from the speech panel; leaving it cancels the session. The text
 * recognized goes into the field being typed in, as composing text until the session's final text
 * is committed.
 */
public class SpeechPanelListener implements ModeChangeListener, AsrInputListenner {

    private final InputMethodService mService;
    private final InputModeManager mModes;
    private final SpeechInput mInput;
    private final SpeechConfig mConfig;
    private boolean mListening;

    public SpeechPanelListener(InputMethodService service, InputModeManager modes) {
        mService = service;
        mModes = modes;
        mInput = SpeechInput.obtain(service, FIGI.getBundleContext());
        mConfig = new SpeechConfig(service);
        mConfig.startFlags = 262144;
    }

    @Override
    public void onModeChanged(int changeType) {
        boolean speech = mModes.isSpeechRelated();
        if (speech && !mListening) {
            mListening = true;
            mInput.setConfig(mConfig);
            mInput.setListener(this);
            mInput.initSpeechStatus(false, false, true, false);
            mInput.startSpeechRecognize(MscType.sms);
        } else if (!speech && mListening) {
            mListening = false;
            mInput.abortSpeechRecognize(true);
        }
    }

    @Override
    public void onLayoutChanged(int changeType) {
        onModeChanged(changeType);
    }

    @Override
    public void onResult(String text, boolean isLast) {
        InputConnection connection = mService.getCurrentInputConnection();
        if (connection != null && text != null) {
            if (isLast) {
                connection.commitText(text, 1);
            } else {
                connection.setComposingText(text, 1);
            }
        }
    }

    @Override
    public void onSessionEnd(String sid) {
        mListening = false;
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int errorCode) {
    }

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
