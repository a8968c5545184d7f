package com.iflytek.inputmethod.depend.config.settings;

import android.content.SharedPreferences;

import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.depend.common.settings.MainSettingsConstants;

/**
 * The user's settings, in the app's default preferences file (ResourceFile.getSettingsFileName).
 */
public final class Settings {

    private static final String KEY_INPUT_DISPLAY_STYLE = "setting_input_display_style";
    private static final String KEY_LANGUAGE_LAYOUT = "setting_language_layout";
    private static final String KEY_SPACE_SPEECH_MODE = "setting_space_speech_mode";
    private static final String KEY_SPEECH_KEYBOARD_MODE = "setting_speech_keyboard_mode";
    private static final String KEY_ENGLISH_DICT = "setting_english_dict";
    private static final String KEY_ASSOCIATIVE_WORD_UNFOLD = "setting_associative_word_unfold";
    private static final String KEY_HARDKEYBOARD_ENGLISH_INPUT = "setting_hardkeyboard_english_input";
    private static final String KEY_TRADITIONAL_CHINESE = "setting_traditional_chinese";
    private static final String KEY_TEXT_TRANSLATE = "setting_text_translate";
    /**
     * The server timestamp of the last thesaurus package list received.
     */
    private static final String KEY_LAST_GET_THESAURUS_PKG_TIME = "last_get_thesaurus_pkg_time";

    private Settings() {
    }

    private static SharedPreferences prefs() {
        return RunConfig.prefs(ResourceFile.getSettingsFileName(RunConfig.context()));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * @return 0 for the simple candidate display, another value for the full one
     */
    public static int getInputDisplayStyle() {
        return prefs().getInt(KEY_INPUT_DISPLAY_STYLE, 0);
    }

    /**
     * @return 0 when the layout follows the editor, another value when it is pinned
     */
    public static int getLanguageLayout() {
        return prefs().getInt(KEY_LANGUAGE_LAYOUT, 0);
    }

    /**
     * @return 0 when a long press on space does not start speech, another value when it does
     */
    public static int getSpaceSpeechMode() {
        return prefs().getInt(KEY_SPACE_SPEECH_MODE, 0);
    }

    public static boolean isSpeechKeyboardMode() {
        return getBoolean(KEY_SPEECH_KEYBOARD_MODE, false);
    }

    public static boolean isEnglishDictOn() {
        return getBoolean(KEY_ENGLISH_DICT, true);
    }

    public static void setEnglishDictOn(boolean on) {
        setBoolean(KEY_ENGLISH_DICT, on);
    }

    public static boolean isAssociativeWordUnfoldEnable() {
        return getBoolean(KEY_ASSOCIATIVE_WORD_UNFOLD, false);
    }

    public static boolean isHardkeyboardEnglishInputEnable() {
        return getBoolean(KEY_HARDKEYBOARD_ENGLISH_INPUT, false);
    }

    public static boolean isNightModeEnable() {
        return getBoolean(MainSettingsConstants.NIGHT_MODE_KEY, false);
    }

    public static boolean isTraditionalChinese() {
        return getBoolean(KEY_TRADITIONAL_CHINESE, false);
    }

    public static boolean isTextTranslateOn() {
        return getBoolean(KEY_TEXT_TRANSLATE, false);
    }

    /**
     * @return the stored server timestamp, or null before the first list
     */
    public static String getLastGetThesaurusPkgTime() {
        return prefs().getString(KEY_LAST_GET_THESAURUS_PKG_TIME, null);
    }

    public static void setLastGetThesaurusPkgTime(String timestamp) {
        prefs().edit().putString(KEY_LAST_GET_THESAURUS_PKG_TIME, timestamp).apply();
    }
}
