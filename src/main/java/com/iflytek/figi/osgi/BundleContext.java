package com.iflytek.figi.osgi;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service registry that the framework shares with its bundles. A service is registered under a
 * name; a listener bound to that name is told once the service is there, at once if it is already
 * registered, and again on each later registration until it is unbound.
 */
public class BundleContext {

    private final Context mApplicationContext;
    private final Map<String, Object> mServices = new HashMap<String, Object>();
    private final Map<String, List<BundleServiceListener>> mBindings = new HashMap<String, List<BundleServiceListener>>();

    public BundleContext(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public void registerService(String name, Object service) {
        List<BundleServiceListener> listeners;
        synchronized (this) {
            mServices.put(name, service);
            listeners = copyBindings(name);
        }
        for (BundleServiceListener listener : listeners) {
            listener.onServiceConnected(name, service, 0);
        }
    }

    public void unRegisterService(String name) {
        List<BundleServiceListener> listeners;
        synchronized (this) {
            if (mServices.remove(name) == null) {
                return;
            }
            listeners = copyBindings(name);
        }
        for (BundleServiceListener listener : listeners) {
            listener.onServiceDisconnected(name, 0);
        }
    }

    /**
     * The service registered under name, or null when there is none.
     */
    public synchronized Object getService(String name) {
        return mServices.get(name);
    }

    public void bindService(String name, BundleServiceListener listener) {
        Object service;
        synchronized (this) {
            List<BundleServiceListener> listeners = mBindings.get(name);
            if (listeners == null) {
                listeners = new ArrayList<BundleServiceListener>();
                mBindings.put(name, listeners);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            service = mServices.get(name);
        }
        if (service != null) {
            listener.onServiceConnected(name, service, 0);
        }
    }

    public synchronized void unBindService(BundleServiceListener listener) {
        for (List<BundleServiceListener> listeners : mBindings.values()) {
            listeners.remove(listener);
        }
    }

    private List<BundleServiceListener> copyBindings(String name) {
        List<BundleServiceListener> listeners = mBindings.get(name);
        return listeners == null ? new ArrayList<BundleServiceListener>() : new ArrayList<BundleServiceListener>(listeners);
    }
}
