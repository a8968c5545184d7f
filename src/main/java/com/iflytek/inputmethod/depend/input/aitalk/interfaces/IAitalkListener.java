package com.iflytek.inputmethod.depend.input.aitalk.interfaces;

import android.os.RemoteException;

import com.iflytek.inputmethod.speech.api.entity.AsrResult;

/**
 * What the offline recognizer tells the voice input: that it is bound, its results, speech begin and
 * end, errors and the end of a session.
 */
public interface IAitalkListener {

    void onBind() throws RemoteException;

    void onError(int errorCode, int errorDetail, String sid);

    void onTextResult(AsrResult result, String sid, boolean lastRet);

    void onEnd(String sid);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onvolumeChanged(int volume);
}
