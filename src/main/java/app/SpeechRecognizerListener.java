package app;

/**
 * Told whether the client's connection to the speech service is there: 0 when connected.
 */
public interface SpeechRecognizerListener {

    void onInit(int code);
}
