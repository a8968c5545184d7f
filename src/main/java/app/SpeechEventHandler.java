package app;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import com.iflytek.aitalk.AitalkConstants;
import com.iflytek.inputmethod.depend.datacollect.entity.SpeechLog;
import com.iflytek.inputmethod.speech.api.interfaces.AitalkInputListener;
import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;
import com.iflytek.sdk.thread.ctl.ThreadPool;

/**
 * The voice input's session events, handled in order on the "speech" thread: 38 begins the session
 * in the online recognizer and, in dictation, the offline one; 17 hands recorded audio to them and
 * 18 ends it; 19 (a recorder error) and 20 (an abort, arg1 1 when the user cancelled) abort them;
 * 30 stops the recording; 29 starts the next session of a long speech, 39 and 21 (with its ASR mode
 * in arg1) start the recognition again; 37 gives the session mode (arg1) of a session the user
 * started. The recorder's open (16), ready (33), first data, close, stop with a reason (32), speech
 * level (42, speech when above 0) and VAD end point (31) go to the online session's info, and the
 * recording's start and end to the session's log. 22-26 come from the offline recognizer: a result,
 * speech begin, an error, the end of its session and speech end.
 */
class SpeechEventHandler extends Handler {

    final SpeechInput mInput;

    SpeechEventHandler(SpeechInput input) {
        super(ThreadPool.getHandlerThread("speech", Process.THREAD_PRIORITY_DEFAULT).getLooper());
        mInput = input;
    }

    void clearMessages() {
        removeCallbacksAndMessages(null);
    }

    void destroy() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        AitalkEngine aitalk = SpeechInput.getAitalk(mInput);
        boolean online = mInput.isOnlineEngine() && mInput.mscRecognizer != null;
        boolean offline = mInput.isDictationMode() && aitalk != null;
        AsrInputListenner listener = mInput.listener;
        SpeechLog log = SpeechInput.getSpeechLog(mInput);
        switch (msg.what) {
            case 38:
                mInput.prepareSpeechLog();
                if (online) {
                    mInput.mscRecognizer.beginRecognize(mInput.mscType, mInput.sampleRate);
                }
                if (offline) {
                    aitalk.startTalk(AitalkConstants.LEXICON_SMS);
                }
                break;
            case 16:
                if (log != null) {
                    log.setStartRecord(System.currentTimeMillis());
                }
                if (online) {
                    mInput.mscRecognizer.notifyRecordOpen();
                }
                break;
            case 33:
                if (online) {
                    mInput.mscRecognizer.notifyRecordReady();
                }
                break;
            case 32:
                if (online) {
                    mInput.mscRecognizer.notifyRecordStop(msg.arg1);
                }
                break;
            case 42:
                if (online && msg.arg1 > 0) {
                    mInput.mscRecognizer.notifyVadAppend(msg.arg1);
                }
                break;
            case 31:
                if (online) {
                    mInput.mscRecognizer.notifyVadOut(msg.arg1);
                }
                break;
            case 17:
                if (online) {
                    mInput.mscRecognizer.notifyRecordData();
                    mInput.mscRecognizer.putAudio((byte[]) msg.obj, msg.arg1);
                }
                if (offline) {
                    aitalk.appendData((byte[]) msg.obj, msg.arg1);
                }
                break;
            case 18:
                if (log != null) {
                    log.setEndRecord(System.currentTimeMillis());
                }
                if (online) {
                    mInput.mscRecognizer.notifyRecordClose();
                    mInput.mscRecognizer.endAudio();
                }
                if (offline) {
                    aitalk.endData();
                }
                break;
            case 19:
            case 20:
                if (msg.what == 20 && SpeechInput.getRecorder(mInput) != null) {
                    SpeechInput.getRecorder(mInput).stop(true);
                }
                if (online) {
                    mInput.mscRecognizer.abortRecognize();
                }
                if (offline) {
                    aitalk.stopTalk();
                }
                if (msg.what == 20 && msg.arg1 == 1) {
                    mInput.notifySpeechCancel();
                }
                break;
            case 30:
                if (SpeechInput.getRecorder(mInput) != null) {
                    SpeechInput.getRecorder(mInput).stop(false);
                }
                break;
            case 21:
            case 29:
            case 39:
                mInput.startSession(mInput.mscType, mInput.startMode, 0, mInput.progressive, null);
                if (msg.what == 21) {
                    mInput.asrMode = msg.arg1;
                }
                break;
            case 37:
                mInput.sessMode = msg.arg1;
                break;
            case 22:
                SpeechInput.RetMessage ret = (SpeechInput.RetMessage) msg.obj;
                if (!SpeechInput.extractTopWord(ret.getResult()).isEmpty()) {
                    mInput.sessionState = 2;
                }
                AitalkInputListener aitalkListener = mInput.aitalkListener;
                if (aitalkListener != null) {
                    aitalkListener.onResult(ret.getResult(), ret.isLast());
                }
                break;
            case 23:
                if (listener != null) {
                    listener.onBeginOfSpeech();
                }
                break;
            case 24:
                SpeechInput.ErrorMessage error = (SpeechInput.ErrorMessage) msg.obj;
                mInput.errorCode = error.getError();
                Handler mainHandler = SpeechInput.getMainHandler(mInput);
                mainHandler.sendMessage(mainHandler.obtainMessage(1, error.getError(), error.getSubError()));
                break;
            case 25:
                String sid = ((SpeechInput.EndMessage) msg.obj).getSid();
                mInput.collectVoiceLog(sid);
                SpeechInput.performSessionEnd(mInput, sid, mInput.abortMode);
                break;
            case 26:
                if (listener != null) {
                    listener.onEndOfSpeech();
                }
                break;
            default:
                break;
        }
    }
}
