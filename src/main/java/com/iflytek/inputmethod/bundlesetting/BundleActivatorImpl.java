/*
 * Bundle entry point: start passes the bundle context to PluginInitializer.init, and stop does
 * nothing.
 */
package com.iflytek.inputmethod.bundlesetting;

import app.PluginInitializer;

import com.iflytek.figi.osgi.BundleActivator;
import com.iflytek.figi.osgi.BundleContext;

public class BundleActivatorImpl implements BundleActivator {
    public BundleActivatorImpl() {
    }

    @Override
    public void start(final BundleContext context) {
        PluginInitializer.init(context);
    }

    @Override
    public void stop(BundleContext context) {
    }
}
