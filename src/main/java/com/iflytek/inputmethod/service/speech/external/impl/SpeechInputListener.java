package com.iflytek.inputmethod.service.speech.external.impl;

import com.iflytek.inputmethod.service.speech.external.aidl.SpeechResult;

/**
 * What a client of the speech service hears: the connection (onInit, 0 when connected), then the
 * session's begin, volume, results, end and errors.
 */
public interface SpeechInputListener {

    void onInit(int code);

    void onVolumeChanged(int volume);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(SpeechResult result);

    void onError(int errorCode);
}
