package app;

import android.os.Handler;
import android.text.TextUtils;

import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;

/**
 * The voice input's side of the online recognizer, called on the recognizer's thread: results go to
 * the listener, whose showing them the recognizer notes, and mark the session (sessionState 2 once
 * there is text, 3 when it ended without), errors go to the main handler, and the end of the
 * recognizer's session (after its last result or its end of speech) stops the recording, logs and
 * ends the voice session.
 */
class RecognizerCallbackImpl implements RecognizerCallback {

    final SpeechInput mInput;

    RecognizerCallbackImpl(SpeechInput input) {
        mInput = input;
    }

    @Override
    public void onStatusChanged(SpeechStatus status) {
    }

    @Override
    public void onRecognized(RecognitionResult results) {
        deliver(results);
    }

    @Override
    public void onPartialResult(RecognitionResult result) {
        deliver(result);
    }

    private void deliver(RecognitionResult result) {
        boolean hasText = !TextUtils.isEmpty(result.getText());
        if (hasText) {
            mInput.sessionState = 2;
        } else if (result.isFinished() && mInput.sessionState == 0) {
            mInput.sessionState = 3;
        }
        if (result.isFinished()) {
            mInput.asrUserTextEmpty = !hasText;
        }
        AsrInputListenner listener = mInput.listener;
        if (listener != null) {
            listener.onResult(result.getText(), result.isFinished());
            if (mInput.mscRecognizer != null) {
                mInput.mscRecognizer.notifyResultShown(result.isFinished());
            }
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void onSpeechEnd() {
        AsrInputListenner listener = mInput.listener;
        if (listener != null) {
            listener.onEndOfSpeech();
        }
    }

    @Override
    public void onTextChanged(String text) {
    }

    @Override
    public void onError(int errorCode) {
        mInput.errorCode = errorCode;
        mInput.errorDetail = "recognizer error " + errorCode;
        Handler mainHandler = SpeechInput.getMainHandler(mInput);
        mainHandler.sendMessage(mainHandler.obtainMessage(1, errorCode, -1));
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onBeginOfSpeech() {
        AsrInputListenner listener = mInput.listener;
        if (listener != null) {
            listener.onBeginOfSpeech();
        }
    }

    @Override
    public void onStop() {
        SpeechRecorder recorder = SpeechInput.getRecorder(mInput);
        if (recorder != null) {
            recorder.stop(true);
        }
        String sid = mInput.mscRecognizer != null ? mInput.mscRecognizer.getSid() : null;
        mInput.collectVoiceLog(sid);
        SpeechInput.performSessionEnd(mInput, sid, mInput.abortMode);
        SpeechInput.performReleaseWakeLock(mInput, 0);
    }
}
