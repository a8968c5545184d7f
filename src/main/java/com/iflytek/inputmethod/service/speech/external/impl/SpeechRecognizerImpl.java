/*
 * Wraps a SpeechRecognizerClient on the calling side and forwards start, stop, cancel and destroy
 * to it. Recognition events come back through mListener, a local ISpeechListener$Stub that relays
 * each callback unchanged to the SpeechInputListener given at construction. The client's init
 * outcome arrives through onInit, because this object is registered as the client's
 * SpeechRecognizerListener.
 */
package com.iflytek.inputmethod.service.speech.external.impl;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import app.SpeechRecognizerClient;
import app.SpeechRecognizerListener;

import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener$Stub;
import com.iflytek.inputmethod.service.speech.external.aidl.SpeechResult;

public class SpeechRecognizerImpl implements SpeechRecognizerListener
{

    private SpeechRecognizerClient mSpeechRecognizer;
    
    SpeechInputListener mSpeechInputListener;
    
    public SpeechRecognizerImpl(Context context, SpeechInputListener speechInputListener)
    {
        mSpeechInputListener = speechInputListener;
        // The client is given this object as its listener, so the client's init callback lands in
        // onInit below.
        mSpeechRecognizer = new SpeechRecognizerClient(context, this);
    }

    public void startListening() throws RemoteException
    {
        // Sends a new empty Intent each time and registers mListener, the Binder on which the
        // remote service will report events.
        mSpeechRecognizer.startListening(new Intent(), mListener);
    }

    public void stopListening() throws RemoteException
    {
        mSpeechRecognizer.stopListening();
    }

    public void cancel() throws RemoteException
    {
        mSpeechRecognizer.cancel();
    }
    
    public void destroy()
    {
        mSpeechRecognizer.destroy();
    }

    /**
     * Initialized before the constructor body runs, which is fine because it reads
     * mSpeechInputListener only when a callback arrives. The callbacks may run on Binder threads,
     * not on the caller's thread.
     */
    private ISpeechListener mListener=new ISpeechListener$Stub()
    {
        
        @Override
        public void onVolumeChanged(int volume) throws RemoteException
        {
            mSpeechInputListener.onVolumeChanged(volume);
        }
        
        @Override
        public void onResult(SpeechResult speechResult) throws RemoteException
        {

            mSpeechInputListener.onResult(speechResult);
        }
        
        @Override
        public void onError(int error) throws RemoteException
        {
            mSpeechInputListener.onError(error);
        }
        
        @Override
        public void onEndOfSpeech() throws RemoteException
        {
            mSpeechInputListener.onEndOfSpeech();
        }
        
        @Override
        public void onBeginOfSpeech() throws RemoteException
        {
            mSpeechInputListener.onBeginOfSpeech();
        }
    };

    @Override
    public void onInit(int i)
    {
        // Passes the client's init code through unchanged.
        mSpeechInputListener.onInit(i);
    }

}
