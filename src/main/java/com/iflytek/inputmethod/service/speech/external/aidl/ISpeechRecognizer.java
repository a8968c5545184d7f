package com.iflytek.inputmethod.service.speech.external.aidl;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The speech service as other apps bind it: listening starts with a listener for the session, and
 * stops or is cancelled.
 */
public interface ISpeechRecognizer extends IInterface {

    void startListening(Intent recognizerIntent, ISpeechListener listener) throws RemoteException;

    void stopListening() throws RemoteException;

    void cancel() throws RemoteException;
}
