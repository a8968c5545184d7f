/*
 * Holds String preference names and a few numeric values as compile-time constants, with no
 * methods or state.
 */
package com.iflytek.depend.common.settings;

public class MainSettingsConstants {
    /**
     * BALLOON_ENABLE_KEY, CORRECTION_FLAG_KEY, PERSIONALIZE_SPEECH_ENABLE and
     * SPEECH_AUTO_OPTIMIZE_CONTACTS also exist as int constants in MainAbilitySettingKey; these
     * are the String forms.
     */
    public static final String BALLOON_ENABLE_KEY = "setting_balloon_enable";
    public static final String CORRECTION_FLAG_KEY = "setting_correction_flag";
    /**
     * This constant, ONE_DAY_INTERVAL and THREE_DAY_INTERVAL hold 7, 1 and 3.
     */
    public static final int DEFAULT_AUTO_BACKUP_INTERVAL = 7;
    public static final int IGNORE_BLC = -1;
    public static final String NIGHT_MODE_KEY = "setting_night_mode";
    public static final int ONE_DAY_INTERVAL = 1;
    public static final String PERSIONALIZE_SPEECH_ENABLE = "persionalize_speech_enable";
    public static final String RINGDIY_FLOAT_WINDOW_CLOSE_TIME = "ringdiy_float_window_close_time";
    public static final String SEARCH_NOTIFICATION__ENABLE_KEY = "setting_search_notification_enable";
    public static final String SETTING_SEARCH_TOAST_SHOW_TIMES = "setting_search_toast_show_times";
    public static final String SPEECH_AUTO_OPTIMIZE_CONTACTS = "speech_auto_optimize_contacts";
    /**
     * The value uses the ringdiy_ prefix, matching RINGDIY_FLOAT_WINDOW_CLOSE_TIME rather than
     * this constant's name.
     */
    public static final String TEMP_FLOAT_WINDOW_SWITCH_KEY = "ringdiy_float_window_switch";
    public static final int THREE_DAY_INTERVAL = 3;
    public static final String USER_PHRASE_SETTING_GUIDE_SHOW = "user_phrase_setting_guide_show";
    public static final String USER_PHRASE_SHOW_ALL = "user_phrase_show_all";
    public static final float VAD_TAIL = 2.0f;
}
