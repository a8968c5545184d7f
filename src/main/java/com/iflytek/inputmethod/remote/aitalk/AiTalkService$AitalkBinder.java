/*
 * Binder stub that forwards each recognizer call to the recognizer held by the outer service.
 * Forwarding needs both mService, set through setService, and outer.mRecognizer, created by create
 * from a class name. If either is null, a call returns a fallback: -1 for pid, sub-version,
 * appendData and endData, false for boolean calls, 0 for reco mode and lexicon, nothing for void
 * calls, and onError(800017) on the listener for initEngine and startTalk. onTransact reports
 * runtime failures before rethrowing them, and kill ends the hosting process.
 */
package com.iflytek.inputmethod.remote.aitalk;

import android.os.Parcel;
import android.os.RemoteException;

import app.ClassInstanceLoader;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.aitalkapp.IAitalkRecognizer;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;
import com.iflytek.depend.dependency.ServiceExceptionThrower;

/**
 * Aitalk 识别远程服务
 */
class AiTalkService$AitalkBinder extends IAitalkRecognizer.Stub {
    /**
     * Shared with the outer service: create writes its recognizer and every forwarding method
     * reads it.
     */
    final AiTalkService outer;
    /**
     * Null until setService is called; while null, every call takes its fallback even if a
     * recognizer exists.
     */
    private AiTalkService mService;
    private String mClazz;

    public AiTalkService$AitalkBinder(AiTalkService service) {
        super();
        outer = service;
    }

    @Override
    public int getPid() {
        int result;
        if (mService == null || outer.mRecognizer == null)
            result = -1;
        else
            result = outer.mRecognizer.getPid();
        return result;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result;
        try {
            // A RuntimeException from dispatch goes to ServiceExceptionThrower first; if that
            // returns, the same exception is rethrown so the caller still sees the failure.
            result = super.onTransact(code, data, reply, flags);
        } catch (RuntimeException e) {
            ServiceExceptionThrower.throwException(e);
            throw e;
        }
        return result;
    }

    @Override
    public boolean loadLibrary(String path) {
        boolean result;
        if (mService == null || outer.mRecognizer == null)
            result = false;
        else
            result = outer.mRecognizer.loadLibrary(path);
        return result;
    }

    @Override
    public void createEngine(int type, String resPath, int mode) {
        if (mService != null && outer.mRecognizer != null) {
            outer.mRecognizer.createEngine(type, resPath, mode);
        }
    }

    @Override
    public void initEngine(int type, String resPath, int mode, IAitalkListener listener)
            throws RemoteException {
        if (mService == null) {
            // The caller learns of the failure only through the listener here, so the listener
            // must be non-null on this path.
            listener.onError(800017);
        } else {
            if (outer.mRecognizer == null) {
                listener.onError(800017);
            } else {
                outer.mRecognizer.initEngine(type, resPath, mode, listener);
            }
        }
    }

    @Override
    public boolean isInited() {
        boolean result;
        if (mService == null || outer.mRecognizer == null)
            result = false;
        else
            result = outer.mRecognizer.isInited();
        return result;
    }

    @Override
    public int getAitalkSubVer() {
        int result;
        if (mService == null || outer.mRecognizer == null)
            result = -1;
        else
            result = outer.mRecognizer.getAitalkSubVer();
        return result;
    }

    @Override
    public void setAitalkListener(IAitalkListener listener) {
        if (mService != null && outer.mRecognizer != null)
            outer.mRecognizer.setAitalkListener(listener);
    }

    @Override
    public void destroy() {
        if (mService != null && outer.mRecognizer != null)
            outer.mRecognizer.destroy();
    }

    @Override
    public boolean startTalk(IAitalkListener listener, String grammar)
            throws RemoteException {
        // Stays false unless the recognizer was reached and reported a successful start.
        boolean result = false;
        if (mService == null) {
            listener.onError(800017);
        } else {
            if (outer.mRecognizer == null) {
                listener.onError(800017);
            } else {
                result = outer.mRecognizer.startTalk(listener, grammar);
            }
        }
        return result;
    }

    @Override
    public void stopTalk() {
        if (mService != null && outer.mRecognizer != null)
            outer.mRecognizer.stopTalk();
    }

    @Override
    public int appendData(byte[] data, int length) {
        int result;
        if (mService == null || outer.mRecognizer == null)
            result = -1;
        else
            result = outer.mRecognizer.appendData(data, length);
        return result;
    }

    @Override
    public int endData() {
        int result;
        if (mService == null || outer.mRecognizer == null)
            result = -1;
        else
            result = outer.mRecognizer.endData();
        return result;
    }

    @Override
    public void setAitalkParam(int param, int value) {
        if (mService != null && outer.mRecognizer != null)
            outer.mRecognizer.setAitalkParam(param, value);
    }

    @Override
    public int setAitalkRecoMode(int mode) {
        // The fallback here is 0, not the -1 used by the other int-returning calls.
        int result;
        if (mService == null || outer.mRecognizer == null)
            result = 0;
        else
            result = outer.mRecognizer.setAitalkRecoMode(mode);
        return result;
    }

    @Override
    public int addLexicon(String[] wordArr) {
        int result;
        if (mService == null || outer.mRecognizer == null)
            result = 0;
        else
            result = outer.mRecognizer.addLexicon(wordArr);
        return result;
    }

    public void setService(AiTalkService service) {
        mService = service;
    }

    @Override
    public void kill() {
        if (Logging.isDebugLogging())
            Logging.d("AiTalkService", "kill");
        // Ends the whole process that hosts this binder, not only the recognizer.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void create(String className) {
        mClazz = className;
        // The class is loaded first and then an instance is obtained; if that instance is null,
        // every call falls back, and if it is not an OnAitalkRecognizer the cast throws.
        ClassInstanceLoader.getInstance().load(mClazz);
        outer.mRecognizer = (OnAitalkRecognizer) ClassInstanceLoader.getInstance().obtain(mClazz);
        if (Logging.isDebugLogging())
            Logging.e("AiTalkService", "mRelize: " + String.valueOf(outer.mRecognizer));
    }
}
