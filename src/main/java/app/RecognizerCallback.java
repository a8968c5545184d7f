package app;

/**
 * What a speech recognizer reports of a session: status, readiness, speech begin and end, volume,
 * the text so far (partial) and the recognized result, progress, errors and the end of the session.
 */
public interface RecognizerCallback {

    void onStatusChanged(SpeechStatus status);

    void onRecognized(RecognitionResult results);

    void onVolumeChanged(int volume);

    void onSpeechEnd();

    void onTextChanged(String text);

    void onError(int errorCode);

    void onProgress(int progress);

    void onReady();

    void onBeginOfSpeech();

    void onPartialResult(RecognitionResult result);

    void onStop();
}
