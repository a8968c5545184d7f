package com.iflytek.inputmethod.service.speech.external.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the speech service tells a client of its session.
 */
public interface ISpeechListener extends IInterface {

    void onVolumeChanged(int volume) throws RemoteException;

    void onBeginOfSpeech() throws RemoteException;

    void onEndOfSpeech() throws RemoteException;

    void onResult(SpeechResult result) throws RemoteException;

    void onError(int errorCode) throws RemoteException;
}
