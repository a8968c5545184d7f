/*
 * Receives callbacks from the aitalk recognizer service and drives AsrInputImpl through its static
 * accessors and its main and recognition handlers. Setup runs in a chain: onBind loads the native
 * library and calls initEngine, and onInitFinish applies the configuration and posts the init
 * code. Teardown also runs in a chain: onUnBind calls onDestroyFinish, which unbinds. During a
 * session, onBeginOfSpeech stamps the speech timer. onResults and onError run under AsrInputImpl's
 * shared lock, update result type, timings or error code, and post handler messages; a result call
 * with i == 2 finishes the session.
 */
package com.iflytek.inputmethod.service.speech.internal.impl;

import app.AsrEnvironment;
import app.AsrInputImpl;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.aitalk.entities.AitalkResult;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener$Stub;
import com.iflytek.depend.common.assist.log.collection.CrashHelper;
import com.iflytek.vad.Vad2;

import java.io.File;
import java.util.List;

/**
 * 
 * 语音识别监听器
 * 
 */
public class AitalkCallback extends IAitalkListener$Stub
{
    final AsrInputImpl asrInput;
    
    public AitalkCallback(AsrInputImpl asrInput)
    {
        this.asrInput = asrInput;
    }
    
    @Override
    public void onBind()
    {
        if (Logging.isDebugLogging())
        {
            Logging.d("IME_AsrInputImpl", "onBind mAitalkRecognizer " + AsrInputImpl.getAitalkRecognizer(asrInput) + ", mAsrCallback = " + AsrInputImpl.getAsrConfig(asrInput));
        }

        // libPath is null when there is no configuration, and the missing-file check below is then
        // skipped.
        final String libPath = AsrInputImpl.getAsrConfig(asrInput) != null ? AsrInputImpl.getAsrConfig(asrInput).getLibPath() : null;

        // With crash collection on and the configured library file absent, a RuntimeException is
        // thrown whose message has the form
        // "type:T,ver:V,res:path,exists,size,so:path,exists,size". Size is 0 for a file that does
        // not exist.
        if (CrashHelper.isCrashCollectOpen() && libPath != null && !new File(libPath).exists())
        {
            StringBuilder sb = new StringBuilder();
            sb.append("type:").append(AsrEnvironment.getType());
            sb.append(",ver:").append(AsrEnvironment.getVersion());

            String res = AsrEnvironment.getResPath();
            final File resFile = new File(res);
            final boolean resExists = resFile.exists();

            sb.append(",res:").append(res).append(',').append(resExists).append(',').append(resExists ? resFile.length() : 0);

            String so = AsrEnvironment.getSoPath();
            File soFile = new File(so);
            final boolean soExists = soFile.exists();

            sb.append(",so:").append(so).append(',').append(soExists).append(',').append(soExists ? soFile.length() : 0);

            throw new RuntimeException(sb.toString());
        }

        // Both the recognizer and the configuration are required. If either is missing, or
        // loadLibrary fails, initEngine is never called and onInitFinish(-2) reports the failure.
        if (AsrInputImpl.getAitalkRecognizer(asrInput) != null && AsrInputImpl.getAsrConfig(asrInput) != null)
        {
            if (!AsrInputImpl.getAitalkRecognizer(asrInput).loadLibrary(libPath))
            {
                onInitFinish(-2);
            }
            else
            {
                AsrInputImpl.getAitalkRecognizer(asrInput).initEngine(AsrInputImpl.getAsrConfig(asrInput).getInitParam1(), AsrInputImpl.getAsrConfig(asrInput).getInitParam2(), AsrInputImpl.getAsrConfig(asrInput).getInitParam3());
            }
        }
        else
        {
            onInitFinish(-2);
        }
    }
    
    @Override
    public void onUnBind()
    {
        if (Logging.isDebugLogging())
        {
            Logging.d("IME_AsrInputImpl", "onUnBind");
        }
        
        onDestroyFinish();
    }
    
    @Override
    public void onInitFinish(int i)
    {
        if (Logging.isDebugLogging())
            Logging.d("IME_AsrInputImpl", "onInitFinish code = " + i);
        
        // Only code 0 with a configuration applies the aitalk parameter and recognition mode and
        // posts message 26. The main handler always receives message 8 with the code in arg1; for
        // example, a failure in onBind arrives as arg1 = -2.
        if (i == 0 && AsrInputImpl.getAsrConfig(asrInput) != null)
        {
            if (AsrInputImpl.getAitalkRecognizer(asrInput) != null)
            {
                AsrInputImpl.getAitalkRecognizer(asrInput).setAitalkParam(110, AsrInputImpl.getAsrConfig(asrInput).getAitalkParam());
                AsrInputImpl.getAitalkRecognizer(asrInput).setAitalkRecoMode(AsrInputImpl.getAsrConfig(asrInput).getRecoMode());
            }
            if (AsrInputImpl.getRecognitionHandler(asrInput) != null)
            {
                AsrInputImpl.getRecognitionHandler(asrInput).sendEmptyMessage(26);
            }
        }
        AsrInputImpl.getMainHandler(asrInput).sendMessage(AsrInputImpl.getMainHandler(asrInput).obtainMessage(8, i, 0));
    }
    
    @Override
    public void onDestroyFinish()
    {
        if (Logging.isDebugLogging())
            Logging.d("IME_AsrInputImpl", "onDestroyFinish");
        // Unbinding and main-handler message 13 happen only when a recognizer exists; otherwise
        // this call does nothing beyond the log.
        if (AsrInputImpl.getAitalkRecognizer(asrInput) != null)
        {
            AsrInputImpl.getAitalkRecognizer(asrInput).unBindAitalkService();
            AsrInputImpl.getMainHandler(asrInput).sendEmptyMessage(13);
        }
    }
    
    @Override
    public void onBuildFinish(int i, int j)
    {
    }
    
    @Override
    public void onAddLexiconFinish(int i, int j)
    {
        // Only j is forwarded, as arg1 of main-handler message 14.
        AsrInputImpl.getMainHandler(asrInput).sendMessage(AsrInputImpl.getMainHandler(asrInput).obtainMessage(14, j, 0));
    }
    
    @Override
    public void onBeginOfSpeech()
    {
        if (Logging.isDebugLogging())
            Logging.i("IME_AsrInputImpl", "onBeginOfSpeech aitalk mAsrType = " + AsrInputImpl.getAsrType(asrInput));
        if (AsrInputImpl.getRecognitionHandler(asrInput) != null)
        {
            // Message 27 goes out only when a recognition handler exists, but the timer below is
            // always stamped.
            AsrInputImpl.getRecognitionHandler(asrInput).sendMessage(AsrInputImpl.getRecognitionHandler(asrInput).obtainMessage(27));
        }
        // Marks the start of speech on the speech timer with the current wall-clock time.
        AsrInputImpl.getSpeechTimer(asrInput).setStartTime(System.currentTimeMillis());
    }
    
    @Override
    public void onResults(List<AitalkResult> list, int i)
    {
        // Holding the shared static lock keeps onResults and onError, and any other code that
        // locks on it, from interleaving their updates to AsrInputImpl's state.
        synchronized (AsrInputImpl.getLock())
        {
            if (Logging.isDebugLogging())
            {
                Logging.i("IME_AsrInputImpl", "aitalk mAsrType = " + AsrInputImpl.getAsrType(asrInput) + ", mResultType = " + AsrInputImpl.getResultType(asrInput));
            }
            
            // When the result type is 2, only message 24 is sent and no timing or state changes.
            // Otherwise the result type becomes 3 and the result is delivered.
            if (AsrInputImpl.getResultType(asrInput) == 2)
            {
                AsrInputImpl.getRecognitionHandler(asrInput).sendMessage(AsrInputImpl.getRecognitionHandler(asrInput).obtainMessage(24));
            }
            else
            {
                AsrInputImpl.setResultType(asrInput, 3);
                long curTime = System.currentTimeMillis();
                
                // The first-result time is set only while it is still 0, and the last-result time
                // is updated on every call. For example, results at 1000 ms and 1500 ms leave
                // first = 1000 and last = 1500.
                if (AsrInputImpl.getFirstResultTime(asrInput) == 0L)
                {
                    AsrInputImpl.setFirstResultTime(asrInput, curTime);
                }
                
                AsrInputImpl.setLastResultTime(asrInput, curTime);
                
                // The result list travels as the message object, with i as arg1.
                AsrInputImpl.getMainHandler(asrInput).sendMessage(AsrInputImpl.getMainHandler(asrInput).obtainMessage(7, i, 0, list));
                
                // With i == 2 the session ends here: recording stops, a null result is notified
                // and the status becomes "success".
                if (i == 2)
                {
                    asrInput.stopRecord(false);
                    asrInput.notifyResult(null, false);
                    asrInput.notifyStatus("success", null, 0);
                }
            }
        }
    }
    
    @Override
    public String onGetMark()
    {
        // Returns Vad2's application parameter for the app context as a decimal string.
        return String.valueOf(Vad2.getAppParam(AsrInputImpl.getContext(asrInput).getApplicationContext()));
    }
    
    @Override
    public void onError(int i)
    {
        synchronized (AsrInputImpl.getLock())
        {
            if (Logging.isDebugLogging())
                Logging.i("IME_AsrInputImpl", "aitalk error = " + i + ", mResultType = " + AsrInputImpl.getResultType(asrInput));
            // Once AsrInputImpl reports the session as stopped, errors are dropped. Otherwise the
            // code is stored and notified, a failure status carries the code, and clear() runs on
            // the recognition handler before message 19 is posted. Main-handler message 1 then
            // carries the code as arg1 and -1 as arg2.
            if (!AsrInputImpl.isStopped(asrInput))
            {
                AsrInputImpl.setErrorCode(asrInput, i);
                asrInput.notifyError((String) null, i);
                asrInput.notifyStatus("failure", null, i);
                AsrInputImpl.getRecognitionHandler(asrInput).clear();
                AsrInputImpl.getRecognitionHandler(asrInput).sendMessage(AsrInputImpl.getRecognitionHandler(asrInput).obtainMessage(19));
                if (Logging.isDebugLogging())
                {
                    Logging.i("IME_AsrInputImpl", "MSG_PROCESS_AUDIOERROR clear and sendMessage");
                }
                AsrInputImpl.getMainHandler(asrInput).sendMessage(AsrInputImpl.getMainHandler(asrInput).obtainMessage(1, i, -1));
            }
        }
    }
}
