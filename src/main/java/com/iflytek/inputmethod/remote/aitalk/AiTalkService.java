package com.iflytek.inputmethod.remote.aitalk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;

/**
 * The AiTalk process's service: hands out the offline recognizer binder, which forwards to the
 * engine class it loads by name.
 */
public class AiTalkService extends Service {

    /** The engine class the binder loads. */
    static final String ENGINE_CLASS = "com.iflytek.inputmethod.remote.aitalk.AitalkEngineStandIn";

    OnAitalkRecognizer mRecognizer;
    private AiTalkService$AitalkBinder mBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new AiTalkService$AitalkBinder(this);
        mBinder.create(ENGINE_CLASS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        mBinder.setService(this);
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mBinder.setService(null);
        return false;
    }
}
