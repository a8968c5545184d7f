package com.iflytek.inputmethod.depend.config.settings;

/**
 * Settings of the assist side (consents, last check times), in its preferences.
 */
public final class AssistSettings {

    private static final String KEY_PRIVACY_AUTHORIZED = "key_privacy_authorized";

    private AssistSettings() {
    }

    public static boolean isPrivacyAuthorized() {
        return RunConfig.prefs("assist_settings").getBoolean(KEY_PRIVACY_AUTHORIZED, false);
    }

    public static void setPrivacyAuthorized(boolean authorized) {
        RunConfig.prefs("assist_settings").edit().putBoolean(KEY_PRIVACY_AUTHORIZED, authorized).apply();
    }
}
