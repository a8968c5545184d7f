package app;

import com.iflytek.inputmethod.service.speech.external.aidl.SpeechResult;

/**
 * Turns a recognition result into the SpeechResult a client of the speech service gets.
 */
public final class SpeechResultConverter {

    private SpeechResultConverter() {
    }

    public static SpeechResult convert(RecognitionResult result) {
        SpeechResult speechResult = new SpeechResult();
        speechResult.setText(result.getText());
        speechResult.setFinished(result.isFinished());
        return speechResult;
    }
}
