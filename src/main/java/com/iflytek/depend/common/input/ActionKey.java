package com.iflytek.depend.common.input;

/**
 * the map key for input broadcast receiver
 */
public class ActionKey {
    /**
     * action id
     */
    public static final String KEY_ACTION_ID = "action_id";


    /**
     * intent from notification
     */
    public static String INTENT_FROM_NOTIFICATION = "intent_from_notification";
    /**
     * These keys are matched as exact strings, so senders and readers should both use the
     * constants rather than retype the literal values. They are not final, so other classes read
     * them at runtime instead of inlining them.
     */
    public static String IS_OR_NOT_FROM_NOTIFICATION = "is_or_not_from_notification";
    public static String NOTIFICATION_MSGID = "nitification_msgid";
    public static String NOTIFICATION_SHOWID = "nitification_showid";
    public static String NOTIFICATION_SCENE = "nitification_scene";

    /**
     * notification from the from type
     */
    public static int NOTIFICATION_FROM_HOTWORD  = 1;
    /**
     * Each source type has its own value from 1 to 5. A new type needs a value not already used
     * here.
     */
    public static int NOTIFICATION_FROM_SKIN     = 2;
    public static int NOTIFICATION_FROM_APP      = 3;
    public static int NOTIFICATION_FROM_EXP      = 4;
    public static int NOTIFICATION_FROM_PLUGIN   = 5;

    /**
     * notification scene
     */
    public static int NOTIFICATION_SCENE_DEFAULT = 0;
    /**
     * Scene 0 is the default and 1 is the custom scene. Like the fields above, these are not final
     * and can be reassigned at runtime.
     */
    public static int NOTIFICATION_SCENE_CUSTOM  = 1;
    /**
     * Unlike the notification fields above, this key and the ones below are final, so they are
     * compile-time constants.
     */
    public static final String KEY_EXTRA_INFO = "extra_info";

    /**
     * plugin version
     */
    public static final String KEY_PLUGIN_VERSION = "plugin_version";

    /**
     * message id
     */
    public static final String KEY_MSG_ID = "msg_id";

    /**
     * url
     */
    public static final String KEY_URL = "url";

    /**
     * share content
     */
    public static final String KEY_SHARE_IMAGE_URL = "key_share_image_url";
    public static final String KEY_SHARE_URL       = "key_share_url";
    public static final String KEY_SHARE_TEXT      = "key_share_text";

    /**
     * commit voice text to editor
     */
    public static final String KEY_COMMIT_CONTENT = "inputmethod_content";

    /**
     * updated inputview layout height
     */
    public static final String KEY_INPUTVIEW_HEIGHT = "key_inputview_height";

    /**
     * updated inputview layout width
     */
    public static final String KEY_INPUTVIEW_WIDTH  = "key_inputview_width";

    /**
     * if is land
     */
    public static final String KEY_IS_LAND = "key_is_land";

    /**
     * the location x of popwindow
     */
    public static final String KEY_POPWINDOW_SHOW_LOC_X      = "key_popwindow_show_loc_x";

    /**
     * the location y of popwindow
     */
    public static final String KEY_POPWINDOW_SHOW_LOC_Y      = "key_popwindow_show_loc_y";

    /**
     * the gravity of popwindow
     */
    public static final String KEY_POPWINDOW_SHOW_LOC_GRIVITY = "key_popwindow_show_loc_gravity";

    /**
     * the showing type of popwindow
     */
    public static final String KEY_POPWINDOW_SHOW_TYPE        = "key_popwindow_show_type";

    /**
     * whether care editor info fileid
     */
    public static final String KEY_CARE_FILEID                = "key_ime_care_fileid";

    /**
     * editor info fileid
     */
    public static final String KEY_EDITORINFO_FILEDID         = "key_editorinfo_filedid";

    /**
     * whether surpport copy operate
     */
    public static final String KEY_SUPPORT_COPY               = "key_ime_support_copy";

    /**
     * whether surpport commit content
     */
    public static final String KEY_SUPPORT_COMMIT              = "key_is_support_commit";

    /*
     * local skin handler, delete skin info
     */
    public static final String KEY_LOCAL_DELETE_SKIN_INFO              = "key_local_delete_skin_info";

    /*
     * local skin handler, enable skin id
     */
    public static final String KEY_LOCAL_ENABLE_SKIN_ID              = "key_local_enable_skin_id";

    /*
     * local skin handler, add skin paths
     */
    public static final String KEY_LOCAL_ADD_SKIN_PATHS              = "key_local_add_skin_paths";

    /*
     * log file path
     */
    public static final String KEY_LOG_PATH              = "com.iflytek.upload.filepath";

    /**
     * intent from mobile search
     */
    public static final String KEY_SEARCH_SUGGESTION_ACTION = "search_sug_action";

    /**
     * intent type from mobile search
     */
    public static final String KEY_SEARCH_SUGGESTION_BIZ_TYPE = "search_sug_biz_type";
}
