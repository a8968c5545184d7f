package com.iflytek.greenplug.client;

import android.app.Application;

/**
 * The Application class that the plugin APK of GreenPlugTest names.
 */
public class TestPluginApp extends Application {

    static boolean created;

    @Override
    public void onCreate() {
        super.onCreate();
        created = true;
    }
}
