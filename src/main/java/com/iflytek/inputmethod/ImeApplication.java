package com.iflytek.inputmethod;

import android.app.Application;

import app.FrameworkRuntime;
import app.SpeechUploadImpl;

import com.iflytek.depend.common.assist.log.collection.CrashHelper;
import com.iflytek.depend.dependency.bugly.BuglyExtraInfoGetter;
import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.remote.main.MainServices;

/**
 * The program's start: starts crash collection, the bundle framework and the bundles that run in
 * it (the assist and the offline speech bundle), and registers the speech upload. The framework's
 * messages go to the crash logs, and the crash reports carry the started bundles.
 */
public class ImeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHelper.init(this);
        FIGI.start(this);
        FrameworkRuntime.getInstance().setCrashLogger(CrashHelper::log);
        CrashHelper.setExtraInfoCallback(new BuglyExtraInfoGetter(FIGI.getBundleContext()));
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());
        FIGI.startBundle("aitalk", new com.iflytek.inputmethod.aitalk.BundleActivatorImpl());
        FIGI.startBundle("bundlesetting", new com.iflytek.inputmethod.bundlesetting.BundleActivatorImpl());
        FIGI.getBundleContext().registerService(IBinderMsc.class.getName(), new SpeechUploadImpl(this));
        MainServices.register(this, FIGI.getBundleContext());
    }
}
