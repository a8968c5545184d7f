package com.iflytek.inputmethod.depend.config.blcconfig;

import android.content.SharedPreferences;

import com.iflytek.inputmethod.depend.config.settings.RunConfig;

/**
 * The switches and values the operation server's configuration hands out, by their numeric ids
 * ("010191", "300001", …), kept in preferences: number values as ints, addresses and other text
 * as strings.
 */
public final class BlcConfig {

    private static final String PREFS_NAME = "blc_config";

    private BlcConfig() {
    }

    private static SharedPreferences prefs() {
        return RunConfig.prefs(PREFS_NAME);
    }

    /**
     * @return the number stored for the id, or 0 when the server has not set it
     */
    public static int getConfigValue(String id) {
        return prefs().getInt(id, 0);
    }

    /**
     * @return the number stored for the id, or defValue when none is set
     */
    public static int getConfigValue(String id, int defValue) {
        return prefs().getInt(id, defValue);
    }

    /**
     * @return the text stored for the id, or null when the server has not set it
     */
    public static String getConfigValueString(String id) {
        return prefs().getString(id, null);
    }

    public static void setConfigValue(String id, int value) {
        prefs().edit().putInt(id, value).apply();
    }

    public static void setConfigValueString(String id, String value) {
        prefs().edit().putString(id, value).apply();
    }
}
