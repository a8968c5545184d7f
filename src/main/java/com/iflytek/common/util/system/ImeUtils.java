package com.iflytek.common.util.system;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Reads from the system settings whether this app's input method is enabled and chosen.
 */
public final class ImeUtils {

    private ImeUtils() {
    }

    /**
     * @return the id of the default input method, or null
     */
    public static String getDefInputMethod(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    }

    /**
     * @return 0 when this app's input method is not enabled, 1 when it is enabled but another is the
     *         default, 2 when it is the default
     */
    public static int getOurInputMethodState(Context context) {
        if (isOurs(context, getDefInputMethod(context))) {
            return 2;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_INPUT_METHODS);
        if (!TextUtils.isEmpty(enabled)) {
            for (String id : enabled.split(":")) {
                if (isOurs(context, id)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    private static boolean isOurs(Context context, String imeId) {
        return imeId != null && imeId.startsWith(context.getPackageName() + "/");
    }
}
