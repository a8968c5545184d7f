/*
 * Holds a file name, many string keys and five int interval values in one class. Every member is a
 * public static final constant set from a literal, so the compiler copies each value into the
 * classes that use it. A changed value reaches those classes only after they are rebuilt. Only the
 * string text counts at run time, so any lookup compares a key's value and never the constant's
 * name.
 */
package com.iflytek.depend.common.assist.settings;

public class AssistSettingsConstants
{
  /**
   * ACTIVE_LOG_STRING and ACTIVE_OLD_LOG_STRING are separate keys whose values differ only by the
   * word old, so swapping the constants reads the other entry.
   */
  public static final String ACTIVE_LOG_STRING = "active_log_string";
  public static final String ACTIVE_OLD_LOG_STRING = "active_old_log_string";
  /**
   * The only value here that ends in .xml; it is a file name rather than a key like the rest.
   */
  public static final String ASSIST_FILE_NAME = "assistsettings.xml";
  /**
   * BD_IME_STATE, IME_STATE and SG_IME_STATE share the imestate ending but are three distinct
   * values told apart only by their prefix.
   */
  public static final String BD_IME_STATE = "bdimestate";
  public static final String BD_VERSION = "bd_version";
  public static final String BLC_BACKGROUND = "blc_background";
  public static final String CONTINUOUS_CLICK_TIMES_CANCEL_AD_OPERATION_PAGE = "continuous_click_times_cancel_ad_operation_page";
  /**
   * The value carries jump_splash_screen although the name says only SPLASH_SCREEN;
   * IS_CANCEL_AD_SPLASH_SCREEN and IS_SHOWED_CANCEL_AD_DIALOG_SPLASH_SCREEN do the same, so
   * lookups must use the value as written.
   */
  public static final String CONTINUOUS_CLICK_TIMES_CANCEL_AD_SPLASH_SCREEN = "continuous_click_times_cancel_ad_jump_splash_screen";
  public static final String CURRENT_VERSION = "current_version";
  public static final String DEFAULTCAIDAN_TIP_SHOWN = "defaultcaidan_tip_shown";
  /**
   * The interval constants are plain ints with no unit in their type; their values are 1, 2, 3, 7
   * and 15, and the unit rests on whoever reads them.
   */
  public static final int FIFTEEN_DAY_INTERVAL = 15;
  /**
   * Name and value spell the word differently; the value setting_hotword_notification_enable is
   * what lookups match, and it shares the setting_ prefix with the user account, user id and
   * version keys.
   */
  public static final String HOTWODR_NOTIFICATION_ENABLE_KEY = "setting_hotword_notification_enable";
  public static final String HOTWORD_NOTICE_KEY = "hotword_notice_key";
  public static final String IFLY_FIRST_INSTALL = "ifly_first_install";
  public static final String IME_PATH = "pkgpath";
  public static final String IME_STATE = "imestate";
  public static final String INITIAL_DOWNFROM = "initial_downfrom";
  public static final String INITIAL_VERSION = "initial_version";
  public static final String INPUTMETHOD_INSTALL_TIME_KEY = "inputmethod_install_time_key";
  public static final String IS_CANCEL_AD_OPERATION_PAGE = "is_cancel_ad_operation_page";
  public static final String IS_CANCEL_AD_SPLASH_SCREEN = "is_cancel_ad_jump_splash_screen";
  public static final String IS_INNER_APP_WINDOW_DISABLED = "is_inner_app_window_disabled";
  public static final String IS_PERMANENT_MESSAGE_TIP = "is_permanent_message_tip";
  public static final String IS_SHOWED_CANCEL_AD_DIALOG_OPERATION_PAGE = "is_showed_cancel_ad_dialog_operation_page";
  public static final String IS_SHOWED_CANCEL_AD_DIALOG_SPLASH_SCREEN = "is_showed_cancel_ad_dialog_jump_splash_screen";
  public static final String IS_UNABLE_TOP_WINDOW_SEARCH_SUGGESTION = "is_unable_top_window_search_suggestion";
  public static final String KEY_NOTICE_STATE = "key_notice_state";
  public static final String KEY_NOTICE_STATE_LASTTIME = "key_notice_state_lasttime";
  public static final String LAST_ANON_LOGIN_TIME = "last_anon_login_time";
  public static final String LAST_CHECK_BLC_TIME = "last_check_blc_time";
  public static final String LAST_CHECK_DC_TIME = "last_check_dc_time";
  public static final String LAST_CHECK_HCI_TIME = "last_check_hci_time";
  public static final String LAST_CHECK_MENU_TIME = "last_check_menu_time";
  public static final String LAST_CHECK_NEW_AITALK_TIME = "last_check_new_aitalk_time";
  /**
   * The value is last_check_new_word_time, without hotword, so searching by the constant's wording
   * would not find the entry.
   */
  public static final String LAST_CHECK_NEW_HOTWORD_TIME = "last_check_new_word_time";
  public static final String LAST_CHECK_NEW_PLUGIN_TIME = "last_check_new_plugin_time";
  public static final String LAST_CHECK_NEW_SKIN_TIME = "last_check_new_skin_time";
  public static final String LAST_CHECK_NEW_VERSION_TIME = "last_check_new_version_time";
  public static final String LAST_CHECK_RNNENGINE_TIME = "last_check_rnnengine_time";
  public static final String LAST_CLOSE_TOP_WINDOW_SEARCH_SUGGESTION_TIME = "last_close_top_window_search_suggestion_time";
  public static final String LAST_DOWNLOAD_TRIGGER_TIME = "last_download_trigger_time";
  public static final String LAST_GET_BUNDLE_TIME = "last_get_bundle_time";
  public static final String LAST_GET_CALLER_TIME = "last_get_caller_time";
  public static final String LAST_GET_CONFIG_ALARM_TIME = "last_get_config_alarm_time";
  public static final String LAST_GET_CONFIG_TIME = "last_get_config_time";
  public static final String LAST_GET_HCI_AITALK_TIME = "last_get_hci_aitalk_time";
  public static final String LAST_GET_HCI_BUNDLE_TIME = "last_get_hci_bundle_time";
  public static final String LAST_GET_HCI_GETDC_TIME = "last_get_hci_getdc_time";
  public static final String LAST_GET_HCI_HOTWORD_TIME = "last_get_hci_hotword_time";
  public static final String LAST_GET_HCI_PERMISSION_TIME = "last_get_hci_permission_time";
  public static final String LAST_GET_HCI_PLUGIN_TIME = "last_get_hci_plugin_time";
  public static final String LAST_GET_HCI_RNN_TIME = "last_get_hci_rnn_time";
  public static final String LAST_GET_HCI_SEARCH_TIME = "last_get_hci_search_time";
  public static final String LAST_GET_HCI_THEME_TIME = "last_get_hci_theme_time";
  public static final String LAST_GET_HCI_VERSION_TIME = "last_get_hci_version_time";
  public static final String LAST_GET_HOME_TIME = "last_get_home_time";
  public static final String LAST_GET_LOGCTRL_TIME = "last_get_logctrl_time";
  public static final String LAST_GET_NOTIFY_TIME = "last_get_notify_time";
  public static final String LAST_GET_SEARCH_CONFIG_TIME = "last_get_search_config_time";
  public static final String LAST_GET_SEARCH_CONFIG_YUYINCAIDAN_TIME = "last_get_search_config_yuyincaidan_time";
  public static final String LAST_INSTALL_TRIGGER_TIME = "last_install_trigger_time";
  public static final String LAST_NOTICE_TIME = "last_notice_time";
  public static final String LAST_NOTICE_TIP_COUNT = "last_notice_tip_count";
  public static final String LAST_REPORT_SUGGESTION_PLAN_TIME = "last_report_suggestion_plan_time";
  public static final String LAST_UPDATE_PERMISSION_TIME = "last_update_permission_time";
  /**
   * LAST_UPDATE_VERSION_KEY and LAST_VERSION_KEY both start with setting_last_ but name different
   * entries; only the second ends in newfeature.
   */
  public static final String LAST_UPDATE_VERSION_KEY = "setting_last_update_version";
  public static final String LAST_UPLOAD_ACTIVE_TIME = "last_upload_active_time";
  public static final String LAST_UPLOAD_MONITOR_TIME = "last_upload_monitor_time";
  public static final String LAST_UPLOAD_TIME = "last_upload_time";
  public static final String LAST_VERSION_KEY = "setting_last_version_newfeature";
  public static final String LAST_WAKE_LINXI_TIME = "last_wake_linxi_time";
  public static final String LX_VERSION = "lx_version";
  public static final String NEW_USER_LOG_EXPIRE_TIME = "new_user_log_expire_time";
  /**
   * The name reads REOCDE while the value reads recode; referring to the constant avoids retyping
   * either spelling.
   */
  public static final String NEW_USER_LOG_FIRST_REOCDE_TIME = "new_user_log_first_recode_time";
  public static final String OEM_CHANNEL_INFO = "oem_channel_info";
  public static final String OEM_IS_NOT_SHOW_PROMPT = "oem_is_not_show_prompt";
  public static final String OEM_LAST_USED_TIME = "oem_last_used_time";
  public static final String OEM_USED_DAY_COUNT = "oem_used_day_count";
  public static final int ONE_DAY_INTERVAL = 1;
  public static final String PERMISSION_LAST_UPDATE_TIME = "permission_last_update_time";
  /**
   * The value ends in 2, which the name lacks; using pic_last_clean_time without that suffix would
   * address a different entry.
   */
  public static final String PIC_LAST_CLEAN_TIME = "pic_last_clean_time2";
  /**
   * The value spells folat where the name has FLOAT, and it is a separate entry from
   * PUSH_NOTIFICATION_ENABLE_KEY.
   */
  public static final String PUSH_NOTIFICATION_AND_FLOAT_WINDOW_ENABLE_KEY = "push_notification_and_folat_window_enable_key";
  public static final String PUSH_NOTIFICATION_ENABLE_KEY = "push_notification_enable_key";
  public static final int SERVEN_INTERVAL = 7;
  public static final String SG_IME_STATE = "sgimestate";
  public static final String SG_VERSION = "sg_version";
  public static final String TERMINAL_CALLER = "terminal_caller";
  /**
   * The value ends in jiami where the name ends in DES; it is a separate entry from
   * TERMINAL_CALLER.
   */
  public static final String TERMINAL_CALLER_DES = "terminal_caller_jiami";
  public static final String TERMINAL_FIRST_INSTALL_TIME = "terminal_first_install_time";
  public static final String TERMINAL_LOGIN_SID = "terminal_login_sid";
  public static final String TERMINAL_NEWUSER = "terminal_newuser";
  /**
   * TERMINAL_UID and TERMINAL_UUID differ by one letter in both name and value and are distinct
   * entries, so a slip between them reads the wrong one.
   */
  public static final String TERMINAL_UID = "terminal_uid";
  public static final String TERMINAL_UUID = "terminal_uuid";
  public static final int THREE_DAY_INTERVAL = 3;
  public static final int TWO_DAY_INTERVAL = 2;
  /**
   * UPDATE_INFO and UPDATE_INFO_PLUGIN are distinct keys; the second value only extends the first
   * string.
   */
  public static final String UPDATE_INFO = "update_info";
  public static final String UPDATE_INFO_PLUGIN = "update_info_plugin";
  public static final String UPDATE_NOTIFICATION_TIME = "update_notification_time";
  public static final String UPDATE_NOTIFY_TYPE = "update_notify_type";
  public static final String UPLOAD_PHONE_STATE_DATA_LAST_TIME_KEY = "upload_phone_state_data_last_time_key";
  public static final String USER_ACCOUNT_KEY = "setting_user_account";
  /**
   * The value spells experence while the name spells EXPERIENCE; the value is the key that counts.
   */
  public static final String USER_EXPERIENCE_FOR_PHONE = "user_experence_for_phone";
  public static final String USER_ID_KEY = "setting_user_id";
  public static final String VERSION_UPDATE_NORMAL_TIP_COUNT = "version_update_normal_tip_count";
  /**
   * A new key must not reuse an existing value, since two constants with equal strings would
   * address the same entry.
   */
  public static final String VERSION_UPDATE_NORMAL_TRIGGER_TIME = "version_update_normal_trigger_time";
}
