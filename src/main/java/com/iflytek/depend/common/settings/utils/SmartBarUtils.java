package com.iflytek.depend.common.settings.utils;

import android.os.Build;

/**
 * Whether the device has a SmartBar, which its system's Build reports through a static
 * hasSmartBar(); other devices have none.
 */
public final class SmartBarUtils {

    private SmartBarUtils() {
    }

    public static boolean hasSmartBar() {
        try {
            return (Boolean) Build.class.getMethod("hasSmartBar").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
