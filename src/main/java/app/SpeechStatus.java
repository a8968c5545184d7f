package app;

/**
 * A recognizer's status code, as RecognizerCallback.onStatusChanged hands it on.
 */
public final class SpeechStatus {

    public final int code;

    public SpeechStatus(int code) {
        this.code = code;
    }
}
