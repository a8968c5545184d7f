package com.iflytek.inputmethod.depend.config.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.figi.FIGI;

/**
 * State the program keeps about its own run (first shows, choices made), in its preferences.
 */
public final class RunConfig {

    private RunConfig() {
    }

    static SharedPreferences prefs(String name) {
        return FIGI.getBundleContext().getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs("run_config");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getSoftKeyboardFirstShowedTime() {
        return prefs().getLong("key_soft_keyboard_first_showed_time", 0L);
    }

    public static long getInputMethodOpenedTime() {
        return prefs().getLong("key_input_method_opened_time", 0L);
    }
}
