package com.iflytek.depend.common.settings.utils;

import android.os.Build;

/**
 * Whether the device has a SmartBar, the bottom bar some phones show for an app's actions; such
 * phones answer Build.hasSmartBar().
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
