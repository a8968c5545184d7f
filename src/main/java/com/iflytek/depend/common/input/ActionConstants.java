package com.iflytek.depend.common.input;

/**
 * Define actions for Broadcast Receiver
 */
public class ActionConstants {
    /**
     * notify update key font size
     */
    public static final String ACTION_UPDATE_KEY_FONT_SIZE = "action_update_key_font_size";

    /**
     * commit voice text to input view
     */
    public static final String ACTION_COMMIT = "com.iflytek.inputmethod.commit";

    /**
     * recover and restore settings
     */
    public static final String ACTION_RECOVER_ALL = "action_recover_all";

    /**
     * notify update capital keys
     */
    public static final String ACTION_UPDATE_KEY_CAPITAL = "action_update_key_capital";

    /**
     * action for app notice bar
     */
    public static final String ACTION_NOTICE = "launch_from_notice";

    /**
     * Crash upload action. Unlike the short action strings above, it uses a package-style name, so
     * a receiver filter has to list this exact full string. The crash log path key,
     * ActionKey.KEY_LOG_PATH, uses the same prefix.
     */
    public static final String ACTION_APK_CRASH = "com.iflytek.upload.crash";

    /**
     * action for add skin from local
     */
    public static final String ACTION_ADD_SKIN_LOCAL = "com.iflytek.inputmethod.addskin.local";

    /**
     * action for enable skin from local
     */
    public static final String ACTION_ENABLE_SKIN_LOCAL = "com.iflytek.inputmethod.enableskin.local";

    /**
     * action for delete skin from local
     */
    public static final String ACTION_DELETE_SKIN_LOCAL = "com.iflytek.inputmethod.deleteskin.local";
}
