package com.iflytek.figi.osgi;

import android.os.IBinder;

/**
 * Turns a binder that another process hands out for a service name into the local service object.
 */
public interface BundleRemoteActivator {

    Object getService(String serviceName, IBinder binder);

    void release();
}
