package com.iflytek.inputmethod.speech.api.interfaces;

/**
 * What a voice session tells its user: speech begin and end, the volume, the text recognized so far
 * (isLast on the session's final text), errors, and the end, restart, cancel or pause of the session.
 */
public interface AsrInputListenner {

    void onBeginOfSpeech();

    void onVolumeChanged(int volume);

    void onResult(String text, boolean isLast);

    void onEndOfSpeech();

    void onError(int errorCode);

    void onSessionEnd(String sid);

    void onSpeechRestart();

    void onSpeechCancel();

    void onSpeechPause();
}
