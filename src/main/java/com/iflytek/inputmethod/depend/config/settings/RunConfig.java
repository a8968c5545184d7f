/*
 * Every preferences file in this package is opened through prefs(fileName), which strips a
 * trailing ".xml" and opens the file in private mode against the application context of the FIGI
 * bundle. The run-state accessors here read and write the file ResourceFile names, each with a
 * fixed key and a default used when nothing is stored. All writes use apply. The generic
 * getBoolean, getInt and getString share that file with the named keys, so passing one of the same
 * key strings reaches the same value.
 */
package com.iflytek.inputmethod.depend.config.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.figi.FIGI;

/**
 * State the program keeps about its own run (first shows, choices made, counters), in the
 * preferences file ResourceFile.getRunConfigFileName names.
 */
public final class RunConfig {

    /**
     * Read with a default of 0. This class has no setter for it, nor for the opened time below.
     */
    private static final String KEY_SOFT_KEYBOARD_FIRST_SHOWED_TIME = "key_soft_keyboard_first_showed_time";
    private static final String KEY_INPUT_METHOD_OPENED_TIME = "key_input_method_opened_time";
    private static final String KEY_INPUT_VIEW_POP_STATE = "key_input_view_pop_state";
    private static final String KEY_CHINESE_METHOD = "key_chinese_method";
    private static final String KEY_EDGE_ESR_TOAST_SHOWED = "key_edge_esr_toast_showed";
    private static final String KEY_LAST_CUSTOM_CAND_NOTICE_ID = "key_last_custom_cand_notice_id";
    private static final String KEY_CURRENT_CUSTOM_CAND_NOTICE_ID = "key_current_custom_cand_notice_id";
    private static final String KEY_CUSTOM_NOTICE_CONTENT = "key_custom_notice_content";
    private static final String KEY_FIRST_CUSTOM_CAND_NOTICE = "key_first_custom_cand_notice";
    private static final String KEY_CUSTOM_CAND_EDIT = "key_custom_cand_edit";
    private static final String KEY_CUSTOM_CAND_DELETE_GUIDE_SHOW = "key_custom_cand_delete_guide_show";
    /**
     * The upTime of the last mini-program resource taken from the server, stored and compared
     * under one key.
     */
    private static final String KEY_ONLINE_MINI_PROGRAM_TIME_STAMP = "key_online_mini_program_time_stamp";
    /**
     * Written by setConfigReady; this class has no getter for it.
     */
    private static final String KEY_PERMISSION_CONFIG_READY = "key_permission_config_ready";
    private static final String KEY_SPECIAL_EFFECT_STATE = "key_special_effect_state";
    private static final String KEY_STORAGE_PERMISSION_REQUEST_COUNT = "key_storage_permission_request_count";
    private static final String KEY_RECORD_PERMISSION_FAILED_COUNT = "key_record_permission_failed_count";
    private static final String KEY_STORAGE_PERMISSION_FAILED_COUNT = "key_storage_permission_failed_count";
    private static final String KEY_CONTACTS_PERMISSION_FAILED_COUNT = "key_contacts_permission_failed_count";
    private static final String KEY_PHONE_PERMISSION_FAILED_COUNT = "key_phone_permission_failed_count";

    private RunConfig() {
    }

    /**
     * Package-private so that Settings can resolve its own file name against the same context.
     */
    static Context context() {
        return FIGI.getBundleContext().getApplicationContext();
    }

    /**
     * @param fileName a preferences file name, with or without its ".xml"
     */
    public static SharedPreferences prefs(String fileName) {
        // Uses the shared application context, so the caller needs no Context of its own.
        return prefs(context(), fileName);
    }

    /**
     * @param fileName a preferences file name, with or without its ".xml"
     */
    public static SharedPreferences prefs(Context context, String fileName) {
        // Example: "settings.xml" becomes "settings" and "a.xml.xml" becomes "a.xml". Only one
        // suffix is cut, because the platform adds ".xml" to the name itself. A null name throws
        // from endsWith.
        String name = fileName.endsWith(".xml") ? fileName.substring(0, fileName.length() - 4) : fileName;
        // The platform hands back the same cached instance for a given name, so opening the file
        // on every call, as these accessors do, does not reread it.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        // Resolves the file name anew on every read and write.
        return prefs(ResourceFile.getRunConfigFileName(context()));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting a failure.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * @return the stored string, or null when none is stored
     */
    public static String getString(String key) {
        // The default is null here, unlike getCustomNoticeContentString, which reads its key
        // directly so that it can default to "".
        return prefs().getString(key, null);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getSoftKeyboardFirstShowedTime() {
        return prefs().getLong(KEY_SOFT_KEYBOARD_FIRST_SHOWED_TIME, 0L);
    }

    public static long getInputMethodOpenedTime() {
        return prefs().getLong(KEY_INPUT_METHOD_OPENED_TIME, 0L);
    }

    public static int getInputViewPopState() {
        return getInt(KEY_INPUT_VIEW_POP_STATE, 0);
    }

    public static void setInputViewPopState(int state) {
        setInt(KEY_INPUT_VIEW_POP_STATE, state);
    }

    /**
     * @return whether the last method pair chosen was Chinese; true until one is chosen
     */
    public static boolean isChineseMethod() {
        return getBoolean(KEY_CHINESE_METHOD, true);
    }

    public static void setChineseMethod(boolean chinese) {
        setBoolean(KEY_CHINESE_METHOD, chinese);
    }

    public static boolean getEdgeEsrToastShowed() {
        return getBoolean(KEY_EDGE_ESR_TOAST_SHOWED, false);
    }

    public static void setEdgeEsrToastShowed(boolean showed) {
        setBoolean(KEY_EDGE_ESR_TOAST_SHOWED, showed);
    }

    /**
     * The last and current notice ids are kept under separate keys. Both default to 0, and their
     * setters replace them independently.
     */
    public static int getLastCustomCandNoticeID() {
        return getInt(KEY_LAST_CUSTOM_CAND_NOTICE_ID, 0);
    }

    public static void setLastCustomCandNoticeID(int id) {
        setInt(KEY_LAST_CUSTOM_CAND_NOTICE_ID, id);
    }

    public static int getCurrentCustomCandNoticeID() {
        return getInt(KEY_CURRENT_CUSTOM_CAND_NOTICE_ID, 0);
    }

    public static void setCurrentCustomCandNoticeID(int id) {
        setInt(KEY_CURRENT_CUSTOM_CAND_NOTICE_ID, id);
    }

    /**
     * @return the JSON of the notice to show on the candidate bar, or "" when there is none
     */
    public static String getCustomNoticeContentString() {
        return prefs().getString(KEY_CUSTOM_NOTICE_CONTENT, "");
    }

    public static void setCustomNoticeContentString(String content) {
        setString(KEY_CUSTOM_NOTICE_CONTENT, content);
    }

    /**
     * @return true until the first candidate-bar notice has been checked against the layout
     */
    public static boolean isFirstCustomCandNotice() {
        return getBoolean(KEY_FIRST_CUSTOM_CAND_NOTICE, true);
    }

    public static void setIsFirstCustomCandNotice(boolean first) {
        setBoolean(KEY_FIRST_CUSTOM_CAND_NOTICE, first);
    }

    public static boolean isCustomCandEdit() {
        return getBoolean(KEY_CUSTOM_CAND_EDIT, false);
    }

    public static void setIsCustomCandEdit(boolean edited) {
        setBoolean(KEY_CUSTOM_CAND_EDIT, edited);
    }

    /**
     * This class has no getter for this key.
     */
    public static void setIsCustomCandDeleteGuideShow(boolean show) {
        setBoolean(KEY_CUSTOM_CAND_DELETE_GUIDE_SHOW, show);
    }

    /**
     * @return the upTime of the last mini-program resource taken, or null
     */
    public static String getOnlineNoFriendTimeStamp() {
        // Reads the same key that setOnlineMiniProgramTimeStamp writes, whatever this getter's
        // name says.
        return getString(KEY_ONLINE_MINI_PROGRAM_TIME_STAMP);
    }

    public static void setOnlineMiniProgramTimeStamp(String upTime) {
        setString(KEY_ONLINE_MINI_PROGRAM_TIME_STAMP, upTime);
    }

    public static void setConfigReady(boolean ready) {
        setBoolean(KEY_PERMISSION_CONFIG_READY, ready);
    }

    /**
     * No setter here; the value stays 0 until something stores one under this key.
     */
    public static int getSpecialEffectState() {
        return getInt(KEY_SPECIAL_EFFECT_STATE, 0);
    }

    public static int getStoragePermissionRequestCount() {
        return getInt(KEY_STORAGE_PERMISSION_REQUEST_COUNT, 0);
    }

    public static void setStoragePermissionRequestCount(int count) {
        // Stores the count as given. Raising it is up to the caller, as two separate calls: a get,
        // then a set with the new count.
        setInt(KEY_STORAGE_PERMISSION_REQUEST_COUNT, count);
    }

    public static int getRecordPermissionFailedCount() {
        return getInt(KEY_RECORD_PERMISSION_FAILED_COUNT, 0);
    }

    public static void setRecordPermissionFailedCount(int count) {
        setInt(KEY_RECORD_PERMISSION_FAILED_COUNT, count);
    }

    public static int getStoragePermissionFailedCount() {
        return getInt(KEY_STORAGE_PERMISSION_FAILED_COUNT, 0);
    }

    public static void setStoragePermissionFailedCount(int count) {
        setInt(KEY_STORAGE_PERMISSION_FAILED_COUNT, count);
    }

    public static int getContactsPermissionFailedCount() {
        return getInt(KEY_CONTACTS_PERMISSION_FAILED_COUNT, 0);
    }

    public static void setContactsPermissionFailedCount(int count) {
        // Like the other counters, it starts at 0 and its setter replaces it whole.
        setInt(KEY_CONTACTS_PERMISSION_FAILED_COUNT, count);
    }

    public static int getPhonePermissionFailedCount() {
        return getInt(KEY_PHONE_PERMISSION_FAILED_COUNT, 0);
    }

    public static void setPhonePermissionFailedCount(int count) {
        setInt(KEY_PHONE_PERMISSION_FAILED_COUNT, count);
    }
}
