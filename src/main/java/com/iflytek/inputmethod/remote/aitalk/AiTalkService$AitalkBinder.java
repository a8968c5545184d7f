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
     * Calls are forwarded to outer.mRecognizer, but only once setService has given a non-null
     * service. Until then each call does nothing or returns a fallback.
     */
    final AiTalkService outer;
    private AiTalkService mService;
    private String mClazz;

    public AiTalkService$AitalkBinder(AiTalkService service) {
        super();
        outer = service;
    }

    /**
     * -1 signals that there is no service or recognizer yet.
     */
    @Override
    public int getPid() {
        int i;
        if (mService == null || outer.mRecognizer == null)
            i = -1;
        else
            i = outer.mRecognizer.getPid();
        return i;
    }

    /**
     * Runtime exceptions from dispatch are handed to ServiceExceptionThrower and then rethrown, so
     * the caller still sees the failure.
     */
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException {
        boolean flag;
        try {
            flag = super.onTransact(i, parcel, parcel1, j);
        } catch (RuntimeException e) {
            ServiceExceptionThrower.throwException(e);
            throw e;
        }
        return flag;
    }

    @Override
    public boolean loadLibrary(String s) {
        boolean flag;
        if (mService == null || outer.mRecognizer == null)
            flag = false;
        else
            flag = outer.mRecognizer.loadLibrary(s);
        return flag;
    }

    @Override
    public void createEngine(int i, String s, int j) {
        if (mService != null && outer.mRecognizer != null) {
            outer.mRecognizer.createEngine(i, s, j);
        }
    }

    @Override
    public void initEngine(int i, String s, int j, IAitalkListener listener)
            throws RemoteException {
        // Not being ready is reported through the listener with 800017, so the listener must be
        // non-null even then.
        if (mService == null) {
            listener.onError(800017);
        } else {
            if (outer.mRecognizer == null) {
                listener.onError(800017);
            } else {
                outer.mRecognizer.initEngine(i, s, j, listener);
            }
        }
    }

    @Override
    public boolean isInited() {
        boolean flag;
        if (mService == null || outer.mRecognizer == null)
            flag = false;
        else
            flag = outer.mRecognizer.isInited();
        return flag;
    }

    @Override
    public int getAitalkSubVer() {
        int i;
        if (mService == null || outer.mRecognizer == null)
            i = -1;
        else
            i = outer.mRecognizer.getAitalkSubVer();
        return i;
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
    public boolean startTalk(IAitalkListener listener, String s)
            throws RemoteException {
        // Returns false when not ready, after the listener has been told.
        boolean flag = false;
        if (mService == null) {
            listener.onError(800017);
        } else {
            if (outer.mRecognizer == null) {
                listener.onError(800017);
            } else {
                flag = outer.mRecognizer.startTalk(listener, s);
            }
        }
        return flag;
    }

    @Override
    public void stopTalk() {
        if (mService != null && outer.mRecognizer != null)
            outer.mRecognizer.stopTalk();
    }

    @Override
    public int appendData(byte[] data, int i) {
        int j;
        if (mService == null || outer.mRecognizer == null)
            j = -1;
        else
            j = outer.mRecognizer.appendData(data, i);
        return j;
    }

    @Override
    public int endData() {
        int i;
        if (mService == null || outer.mRecognizer == null)
            i = -1;
        else
            i = outer.mRecognizer.endData();
        return i;
    }

    @Override
    public void setAitalkParam(int i, int j) {
        if (mService != null && outer.mRecognizer != null)
            outer.mRecognizer.setAitalkParam(i, j);
    }

    @Override
    public int setAitalkRecoMode(int i) {
        // Unlike the other int calls, this and addLexicon fall back to 0, not -1.
        int j;
        if (mService == null || outer.mRecognizer == null)
            j = 0;
        else
            j = outer.mRecognizer.setAitalkRecoMode(i);
        return j;
    }

    @Override
    public int addLexicon(String[] wordArr) {
        int i;
        if (mService == null || outer.mRecognizer == null)
            i = 0;
        else
            i = outer.mRecognizer.addLexicon(wordArr);
        return i;
    }

    public void setService(AiTalkService service) {
        mService = service;
    }

    @Override
    public void kill() {
        if (Logging.isDebugLogging())
            Logging.d("AiTalkService", "kill");
        // Kills the whole hosting process, which ends every binder and service in it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Loads the named class, then installs its instance as the shared recognizer. The instance
     * must implement OnAitalkRecognizer or the cast throws.
     */
    public void create(String s) {
        mClazz = s;
        ClassInstanceLoader.getInstance().load(mClazz);
        outer.mRecognizer = (OnAitalkRecognizer) ClassInstanceLoader.getInstance().obtain(mClazz);
        if (Logging.isDebugLogging())
            Logging.e("AiTalkService", "mRelize: " + String.valueOf(outer.mRecognizer));
    }
}
