package com.iflytek.figi.services;

import android.app.Service;

import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;

/**
 * A Service of a bundle: it hands out the framework's context.
 */
public abstract class FlytekService extends Service {

    public BundleContext getBundleContext() {
        return FIGI.getBundleContext();
    }
}
