package com.iflytek.figi.services;

import android.app.Activity;

import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;

/**
 * An Activity of a bundle: it hands out the framework's context.
 */
public class FlytekActivity extends Activity {

    private boolean mDestroyed;

    public BundleContext getBundleContext() {
        return FIGI.getBundleContext();
    }

    public boolean isActivityDestroyed() {
        return mDestroyed;
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
    }
}
