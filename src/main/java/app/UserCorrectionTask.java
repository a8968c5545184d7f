package app;

import com.iflytek.inputmethod.speechengine.msc.impl.MscRecognizer;

/**
 * Uploads the user's corrections, joined with "__", to the online recognizer; correctionState is 2
 * once it went up, 3 when it failed.
 */
class UserCorrectionTask implements Runnable {

    final SpeechInput mInput;
    private final String mData;

    UserCorrectionTask(SpeechInput input, String data) {
        mInput = input;
        mData = data;
    }

    @Override
    public void run() {
        MscRecognizer recognizer = mInput.mscRecognizer;
        mInput.correctionState = recognizer != null && recognizer.uploadUserCorrection(mData) ? 2 : 3;
    }
}
