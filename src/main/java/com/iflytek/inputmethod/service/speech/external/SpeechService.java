/*
 * Runs an Android bound service that hands a speech recognizer to other processes over Binder.
 * onCreate builds the engine, and onBind returns the stub. Each startListening call from the stub
 * stores the caller's listener and starts the engine with this service as its RecognizerCallback.
 * The engine then calls back here: results, volume, begin and end of speech, and errors are
 * relayed to the stored listener, and the other callbacks do nothing. Calls to the stub assume
 * onCreate has already run, because the engine is created there.
 */
package com.iflytek.inputmethod.service.speech.external;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.AsrInputImpl;
import app.RecognitionResult;
import app.RecognizerCallback;
import app.SpeechEngine;
import app.SpeechResultConverter;
import app.SpeechStatus;

import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.common.util.log.Logging;
import com.iflytek.figi.services.FlytekService;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer$Stub;

public class SpeechService extends FlytekService implements RecognizerCallback
{
    /**
     * Created in onCreate and used by every stub call and by onDestroy; it stays null until the
     * service has been created.
     */
    SpeechEngine engine;
    
    /**
     * Set only by the stub's startListening, and replaced on each later call, so callbacks go only
     * to the most recent caller; it stays null until the first start, and the null checks below
     * drop events until then.
     */
    ISpeechListener listener;
    
    /**
     * Handed out by onBind to every client; its methods run on Binder threads and act on the
     * single shared engine.
     */
    private final ISpeechRecognizer$Stub stub = new ISpeechRecognizer$Stub()
    {
        
        @Override
        public void stopListening()
        {
            engine.stopListening();
        }
        
        @Override
        public void startListening(final android.content.Intent recognizerIntent,
                final ISpeechListener listener)
        {
            // The listener is stored before the engine starts, so callbacks raised during
            // startListening already find it.
            SpeechService.this.listener = listener;
            engine.startListening(SpeechService.this);
            engine.setAsrType(MscType.sms);
        }
        
        @Override
        public void cancel()
        {
            engine.cancel(false);
        }
        
    };
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        Logging.d("SpeechService", "onCreate");
        // The engine gets this service as its context together with the bundle context from
        // FlytekService.
        engine = AsrInputImpl.create(this, getBundleContext());
    }
    
    @Override
    public IBinder onBind(Intent intent)
    {
        return stub;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Logging.d("SpeechService", "onDestroy");
        // Cancels any running session so that the engine stops calling into a destroyed service.
        engine.cancel(false);
    }
    
    @Override
    public void onStatusChanged(SpeechStatus status)
    {
        
    }
    
    @Override
    public void onRecognized(RecognitionResult results)
    {
        if (listener != null)
        {
            try
            {
                // The engine's RecognitionResult is converted into the parcelable SpeechResult,
                // because only parcelable data can cross to the client process.
                listener.onResult(SpeechResultConverter.convert(results));
            }
            catch (RemoteException e)
            {
                // A RemoteException here usually means the client process or its Binder is gone;
                // it is logged only in debug builds and never reaches the engine.
                if (Logging.isDebugLogging())
                {
                    Logging.d("SpeechService", "onSmsResult RemoteException", e);
                }
            }
        }
    }
    
    @Override
    public void onVolumeChanged(int volume)
    {
        if (listener != null)
        {
            try
            {
                listener.onVolumeChanged(volume);
            }
            catch (RemoteException e)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d("SpeechService", "onVolumeChanged RemoteException", e);
                }
            }
        }
    }
    
    @Override
    public void onSpeechEnd()
    {
        if (listener != null)
        {
            try
            {
                // Relays the engine's end of speech to the client, where it arrives as
                // onEndOfSpeech.
                listener.onEndOfSpeech();
            }
            catch (RemoteException e)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d("SpeechService", "onSpeechEnd RemoteException", e);
                }
            }
        }
    }
    
    @Override
    public void onTextChanged(String text)
    {
        
    }
    
    @Override
    public void onError(int errorCode)
    {
        if (listener != null)
        {
            try
            {
                // The engine's error code is passed through unchanged.
                listener.onError(errorCode);
            }
            catch (RemoteException e)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d("SpeechService", "onError RemoteException", e);
                }
            }
        }
    }
    
    @Override
    public void onProgress(int progress)
    {
        
    }
    
    @Override
    public void onReady()
    {
    }
    
    @Override
    public void onBeginOfSpeech()
    {
        if (listener != null)
        {
            try
            {
                // The debug log below names this event onStartRecord, while the client receives
                // onBeginOfSpeech.
                listener.onBeginOfSpeech();
            }
            catch (RemoteException e)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d("SpeechService", "onStartRecord RemoteException", e);
                }
            }
        }
    }
    
    @Override
    public void onPartialResult(RecognitionResult result)
    {
        
    }
    
    @Override
    public void onStop()
    {
        
    }
    
}
