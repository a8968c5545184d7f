package com.iflytek.figi;

import android.content.Context;

import com.iflytek.figi.osgi.BundleActivator;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.services.BundleItem;
import com.iflytek.figi.services.ISystemBundleAbility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bundle framework: one context with its service registry, the bundles started in it, and the
 * system ability that lists them.
 */
public final class FIGI {

    private static BundleContext sContext;
    private static final Map<String, BundleActivator> sBundles = new LinkedHashMap<String, BundleActivator>();

    private FIGI() {
    }

    /**
     * Starts the framework for the application, dropping any bundles of an earlier start.
     */
    public static synchronized void start(Context context) {
        sBundles.clear();
        sContext = new BundleContext(context.getApplicationContext());
        sContext.registerService(ISystemBundleAbility.class.getName(), new ISystemBundleAbility() {
            @Override
            public List<BundleItem> getBundles() {
                List<BundleItem> items = new ArrayList<BundleItem>();
                synchronized (FIGI.class) {
                    for (String name : sBundles.keySet()) {
                        items.add(new BundleItem(name));
                    }
                }
                return items;
            }
        });
    }

    public static void startBundle(String name, BundleActivator activator) {
        activator.start(getBundleContext());
        synchronized (FIGI.class) {
            sBundles.put(name, activator);
        }
    }

    public static void stopBundle(String name) {
        BundleActivator activator;
        synchronized (FIGI.class) {
            activator = sBundles.remove(name);
        }
        if (activator != null) {
            activator.stop(getBundleContext());
        }
    }

    public static synchronized BundleContext getBundleContext() {
        return sContext;
    }

    /**
     * Writes the bundles' persistent state; FIGI keeps its bundles in memory only, so there is
     * nothing to write.
     */
    public static void syncForPersistent() {
    }
}
