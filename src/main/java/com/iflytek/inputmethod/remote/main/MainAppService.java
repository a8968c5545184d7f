package com.iflytek.inputmethod.remote.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The main process's service that other processes bind: its binder is the IAppMainBinder hub,
 * which hands out one sub-binder per area once the client has called create(name).
 */
public class MainAppService extends Service {

    private MainAppService$MainBinder mBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new MainAppService$MainBinder(this);
        mBinder.setMainService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mBinder.kill();
        super.onDestroy();
    }
}
