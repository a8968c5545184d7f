package com.iflytek.depend.common.settings.utils;

import android.os.Build;

/**
 * Whether the device has a SmartBar: the firmware then adds a static Build.hasSmartBar() that
 * answers it; other systems have no such method.
 */
public class SmartBarUtils {

    public static boolean hasSmartBar() {
        try {
            return (Boolean) Build.class.getMethod("hasSmartBar").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
