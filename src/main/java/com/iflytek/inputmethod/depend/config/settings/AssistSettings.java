/*
 * Each getter reads a long that defaults to 0 when nothing is stored; the exceptions are the
 * privacy flag, which defaults to false, and the bundle service time, a string that defaults to
 * null. Some keys come from AssistSettingsConstants and some are defined here. Writes go through
 * apply, which updates the in-memory copy at once and writes to disk in the background. In this
 * class, only the privacy flag, the HCI check time, the bundle time and the bundle service time
 * have setters.
 */
package com.iflytek.inputmethod.depend.config.settings;

import android.content.SharedPreferences;

import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;

/**
 * Settings of the assist side (consents, when each server check last ran), in the preferences
 * file AssistSettingsConstants.ASSIST_FILE_NAME, under its keys where it names them.
 */
public final class AssistSettings {

    private static final String KEY_PRIVACY_AUTHORIZED = "key_privacy_authorized";
    /**
     * These keys are defined here rather than in AssistSettingsConstants. Changing one of these
     * strings leaves any value stored under the old key unread.
     */
    private static final String LAST_CHECK_AI_ENGINE_TIME = "last_check_ai_engine_time";
    private static final String LAST_GET_DISTRICT_DICT_TIME = "last_get_district_dict_time";
    private static final String LAST_GET_GAME_LIST_TIME = "last_get_game_list_time";
    private static final String LAST_GET_CANDIDATE_AD_WORD_TIME = "last_get_candidate_ad_word_time";
    private static final String LAST_CHECK_SUBSCRIBE_SKIN_UPDATE_TIME = "last_check_subscribe_skin_update_time";
    private static final String LAST_GET_SCENE_LIST_TIME = "last_get_scene_list_time";
    private static final String LAST_GET_APP_UP_INFO_TIME = "last_get_app_up_info_time";
    /**
     * The server's own timestamp of the bundle list last received, sent back with the next request.
     */
    private static final String LAST_GET_BUNDLE_SERVICE_TIME = "last_get_bundle_service_time";

    private AssistSettings() {
    }

    /**
     * Looks the file up on every call rather than caching it.
     */
    private static SharedPreferences prefs() {
        return RunConfig.prefs(AssistSettingsConstants.ASSIST_FILE_NAME);
    }

    private static long getLong(String key) {
        // 0 stands for never stored, so a caller taking now minus this value sees a very large
        // gap.
        return prefs().getLong(key, 0L);
    }

    public static boolean isPrivacyAuthorized() {
        // False until setPrivacyAuthorized(true) has been stored.
        return prefs().getBoolean(KEY_PRIVACY_AUTHORIZED, false);
    }

    public static void setPrivacyAuthorized(boolean authorized) {
        prefs().edit().putBoolean(KEY_PRIVACY_AUTHORIZED, authorized).apply();
    }

    public static long getLastCheckHciTime() {
        return getLong(AssistSettingsConstants.LAST_CHECK_HCI_TIME);
    }

    public static void setLastCheckHciTime(long time) {
        prefs().edit().putLong(AssistSettingsConstants.LAST_CHECK_HCI_TIME, time).apply();
    }

    public static long getLastCheckNewHotwordTime() {
        return getLong(AssistSettingsConstants.LAST_CHECK_NEW_HOTWORD_TIME);
    }

    public static long getLastCheckNewSkinTime() {
        return getLong(AssistSettingsConstants.LAST_CHECK_NEW_SKIN_TIME);
    }

    public static long getLastCheckNewAitalkTime() {
        return getLong(AssistSettingsConstants.LAST_CHECK_NEW_AITALK_TIME);
    }

    public static long getLastCheckAiEngineTime() {
        return getLong(LAST_CHECK_AI_ENGINE_TIME);
    }

    public static long getLastCheckRnnEngineTime() {
        return getLong(AssistSettingsConstants.LAST_CHECK_RNNENGINE_TIME);
    }

    public static long getLastCheckNewPluginTime() {
        return getLong(AssistSettingsConstants.LAST_CHECK_NEW_PLUGIN_TIME);
    }

    public static long getLastGetDistrictDictTime() {
        return getLong(LAST_GET_DISTRICT_DICT_TIME);
    }

    public static long getLastGetGameListTime() {
        return getLong(LAST_GET_GAME_LIST_TIME);
    }

    public static long getLastGetCandidateAdWordTime() {
        return getLong(LAST_GET_CANDIDATE_AD_WORD_TIME);
    }

    public static long getLastCheckSubscribeSkinUpdateTime() {
        return getLong(LAST_CHECK_SUBSCRIBE_SKIN_UPDATE_TIME);
    }

    public static long getLastGetSceneListTime() {
        return getLong(LAST_GET_SCENE_LIST_TIME);
    }

    public static long getLastGetSearchConfigYuYinCaiDanTime() {
        return getLong(AssistSettingsConstants.LAST_GET_SEARCH_CONFIG_YUYINCAIDAN_TIME);
    }

    public static long getLastGetBundleTime() {
        // A local long kept under its own key, separate from the server's string timestamp below.
        // The two are read and written independently of each other.
        return getLong(AssistSettingsConstants.LAST_GET_BUNDLE_TIME);
    }

    public static void setLastGetBundleTime(long time) {
        prefs().edit().putLong(AssistSettingsConstants.LAST_GET_BUNDLE_TIME, time).apply();
    }

    public static long getLastGetAppUpInfoTime() {
        return getLong(LAST_GET_APP_UP_INFO_TIME);
    }

    /**
     * @return the stored server timestamp, or null before the first bundle list
     */
    public static String getLastGetBundleServiceTime() {
        // Kept as the exact string the server sent and never parsed here, so it goes back
        // unchanged.
        return prefs().getString(LAST_GET_BUNDLE_SERVICE_TIME, null);
    }

    public static void setLastGetBundleServiceTime(String time) {
        prefs().edit().putString(LAST_GET_BUNDLE_SERVICE_TIME, time).apply();
    }
}
