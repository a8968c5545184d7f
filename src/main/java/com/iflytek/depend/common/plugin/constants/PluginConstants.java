/*
 * Collects string keys, file suffixes, numeric codes and protocol version numbers for plugin code,
 * and builds one fixed directory path under external storage; nothing here holds state or needs
 * calls in any order.
 */
package com.iflytek.depend.common.plugin.constants;

import com.iflytek.common.util.system.SdCardUtils;

import java.io.File;

public class PluginConstants {

    /**
     * Key names for plugin flags and identifiers; only the string values are fixed here, not the
     * types stored under them.
     */
    public static final String PLUGIN_IS_LOCAL = "plugin_is_local";
    public static final String PLUGIN_IS_UPDATE = "plugin_is_update";
    public static final String PLUGIN_DOWNLOAD_ORIGIN = "download_origin";
    public static final String PLUGIN_ID = "ID";
    public static final String PLUGIN_SHOW_STATE = "plugin_show_state";
    public static final String PLUGIN_VIEW_TYPE = "plugin_view_type";
    public static final String PLUGIN_SETTING_TYPE = "settings_type";
    public static final String GREEN_PLUG_INIT_SUCCESS = "green_plug_init_success";
    public static final int PLUGIN_REQUSET_CODE = 1;
    public static final String KEY_PLUGIN_FIRST_ENABLE = "key_plugin_first_enable";

    public static final String PLUGIN_DEFAULT_BUNDLE = "plugin_default_bundle";
    public static final String BUNDLE_PLUGIN_STATE_URL = "plugin_state_url";
    public static final String BUNDLE_PLUGIN_ITEM = "plugin_item";
    public static final String BUNDLE_PLUGIN_SUMMARY = "plugin_summary";
    public static final String BUNDLE_PLUGIN_UPDATE_INFO = "plugin_update_info";

    public static final int PLUGIN_DETAIL_ACTIVITY = 17;
    public static final int PLUGIN_DEFAULT_ACTIVITY = 16;

    public static final String DATA_SCHAME = "package";
    public static final String SUFFIX_APK = ".apk";
    /**
     * Each suffix appears both with and without the leading dot, e.g. ".apk" and "apk".
     */
    public static final String SUFFIX_ZIP = ".zip";
    public static final String SUFFIX_ZIP_NO = "zip";
    public static final String SUFFIX_APK_NO = "apk";

    public static final int PLUGIN_PROTOCL_VERSION_ONE = 1;
    public static final int PLUGIN_PROTOCL_VERSION_TWO = 2;

    /**
     * Key names for the fields of a backed-up plugin item.
     */
    public static final String BACKUP_PLUGIN_ITEM_AUTO_INSTALL = "plugin_auto_install";
    public static final String BACKUP_PLUGIN_ITEM_TYPE = "plugin_type";
    public static final String BACKUP_PLUGIN_ITEM_PATH = "plugin_path";
    public static final String BACKUP_PLUGIN_ITEM_ENABLE = "plugin_enable";
    public static final String BACKUP_PLUGIN_ITEM_STATE = "plugin_state";

    /**
     * Concatenates the external storage directory with two fixed folder names using File.separator
     * and ends with a separator, so a file name can be appended directly; only a string is built
     * and no folder is created.
     */
    public static String getSougouSgaDir() {
		return SdCardUtils.getExternalStorageDirectory() + File.separator
				+ "sogou" + File.separator + "sga" + File.separator;
	}
}
