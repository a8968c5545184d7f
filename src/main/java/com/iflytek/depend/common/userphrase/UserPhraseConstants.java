/*
 * Shared constants for the user phrase feature: activity request and result codes, Intent extra
 * keys, size limits, error codes, and small enumerations of actions, file formats and entry
 * points. Several enumerations reuse the same numbers, so a value has meaning only within its own
 * family.
 */
package com.iflytek.depend.common.userphrase;

public interface UserPhraseConstants
{
  public static final int ADD_ACTIVITY_RESULT_CODE = 201;
  public static final String CURRENT_CONTENT_GROUP_INDEX = "current_content_group_index";
  public static final String CURRENT_CONTENT_INDEX = "current_content_index_key";
  public static final String CURRENT_CONTENT_KEY = "edit_content_key";
  public static final int CUSTOM_ADD_BUTTON_ID = 101;
  public static final int CUSTOM_LIST_VIEW_ID = 100;
  /**
   * EDIT_ACTIVITY_REQUEST_CODE shares the value 100 with CUSTOM_LIST_VIEW_ID, which is a view id.
   * A bare 100 only means something next to the constant it is compared with.
   */
  public static final int EDIT_ACTIVITY_REQUEST_CODE = 100;
  public static final int EDIT_ACTIVITY_RESULT_CODE = 200;
  public static final String EDIT_STARTUP_FROM = "edit_start_up_from";
  /**
   * Error codes occupy 1000 to 1007. All are distinct, and none equals OPERATION_OK, which is 0.
   */
  public static final int E_COMMON_FAIL = 1007;
  public static final int E_DATABASE_ERROR = 1002;
  public static final int E_FILE_NOT_FOUND = 1001;
  public static final int E_IO_EXCEPTION = 1003;
  public static final int E_NOT_SUPPORT = 1005;
  public static final int E_PART_SUCCESS = 1006;
  public static final int E_REMOTE_ERR = 1004;
  public static final int E_SAVE_FAIL = 1000;
  public static final int GROUP_ACTIVITY_CANCEL_RESULT_CODE = 401;
  public static final int GROUP_ACTIVITY_SAVE_RESULT_CODE = 400;
  public static final int GROUP_EDIT_ACTIVITY_REQUEST_CODE = 300;
  public static final int GROUP_NAME_MAX_LENGTH = 10;
  public static final String MANAGE_TYPE = "manage_type";
  public static final int MAX_CONTENT_SIZE = 2000;
  public static final int MAX_GROUP_SIZE = 20;
  public static final int MAX_ROW_SIZE = 100;
  public static final int NOMAL_GROUP_MARK = -1;
  public static final int OPERATION_OK = 0;
  public static final int QUICK_PHRASE_MARK = -2;
  public static final int RECOMMAND_MAX_GROUP_SIZE = 99999999;
  public static final int USER_PHRASE_GROUP_MANAGE = 1;
  public static final int USER_PHRASE_MANAGE = 0;
  public static final String[] USER_PHRASE_NOT_SHOW_ACTIVITYS = { "UserPhraseManagerActivity", "UserPhraseEditActivity", "com.iflytek.inputmethod.settings" };
  public static final int USER_PHRASE_SETTING = 2;
  /**
   * eAdd, eCsvFile, eExport and eFromSettingEdit all equal 2, and eLoad, eImport, eIniFile and
   * eFromMainAdd all equal 1. Compare a value only against constants of the same group.
   */
  public static final int eAdd = 2;
  public static final int eCsvFile = 2;
  public static final int eDelete = 3;
  public static final int eExport = 2;
  public static final int eFromMainAdd = 1;
  public static final int eFromSettingAdd = 3;
  public static final int eFromSettingEdit = 2;
  public static final int eImport = 1;
  public static final int eImportCover = 3;
  public static final int eIniFile = 1;
  public static final int eJsonFile = 3;
  public static final int eLoad = 1;
  public static final int eModify = 4;
  public static final int eMoveToTop = 5;
  public static final int eSaved = 6;
}
