package app;

/**
 * The voice input as its recorder and engine see it: what they report (recording, audio, volume,
 * errors, recognition events) and the settings of the session they ask for.
 */
public interface SpeechControl {

    void onRecordStart();

    void onAudioData(byte[] audio, int length);

    void onRecordStop();

    void onSpeechEnd();

    void onRecordEvent(int event);

    void onRecorderReady();

    void onRecorderBlock(int reason);

    void onRecorderError(int error);

    void onVolumeUpdate(int volume);

    void onAudioLevel(int level);

    void onRecognitionEvent(int what);

    int getSilenceTimeout();

    int getEngineMode();

    boolean isAutoSpeech();

    int getFrontTimeout();

    boolean isLongSpeechMode();

    boolean isSentenceMode();

    boolean isEdgeSpeech();

    int getAudioSource();

    boolean isShortSpeechAllowed();

    boolean isHeadsetSupported();

    boolean isNetworkAllowed();
}
