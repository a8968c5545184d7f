package com.iflytek.figi.osgi;

/**
 * Told when a service bound by name through {@link BundleContext#bindService} is registered or
 * unregistered.
 */
public interface BundleServiceListener {

    void onServiceConnected(String serviceName, Object service, int flag);

    void onServiceDisconnected(String serviceName, int flag);
}
