package com.iflytek.common.util.system;

import android.content.Context;
import android.provider.Settings;

/**
 * Device properties kept in the secure system settings, such as "android_id".
 */
public final class PropertyUtils {

    private PropertyUtils() {
    }

    public static String getProperty(Context context, String name) {
        return Settings.Secure.getString(context.getContentResolver(), name);
    }
}
