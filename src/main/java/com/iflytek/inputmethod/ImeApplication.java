package com.iflytek.inputmethod;

import android.app.Application;

import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.remote.main.MainServices;

/**
 * The program's start: starts the bundle framework and the bundles that run in it.
 */
public class ImeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FIGI.start(this);
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());
        MainServices.register(this, FIGI.getBundleContext());
    }
}
