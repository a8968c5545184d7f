package com.iflytek.figi.osgi;

/**
 * The entry point of a bundle: the framework calls start when it starts the bundle and stop when
 * it stops it.
 */
public interface BundleActivator {

    void start(BundleContext context);

    void stop(BundleContext context);
}
