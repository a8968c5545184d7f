/*
 * Holds the fixed strings and numbers that logging code writes into records and matches when
 * reading them: log-type tags, log file names, field keys, field values, event codes, message ids
 * and a few limits. Every member is a public static final constant; there are no methods, no
 * instance state and no required order of calls. Strings are compared by content, so two fields
 * holding the same text are one and the same key to anything that parses the logs, and several
 * fields below do share text. Each field is a compile-time constant, so other classes take its
 * value when they are built and see a change made here only after they are rebuilt.
 */
package com.iflytek.depend.common.assist.log.constants;

/**
 * Only constants are declared and no constructor is written, so Java supplies a public no-argument
 * one, though an instance adds nothing beyond static access. Fields are listed in name order, not
 * by use, so a new field placed by that rule lands beside others with the same prefix rather than
 * beside the fields it is written together with.
 */
public class LogConstants {
    /**
     * The three ASRERRORLOG_* keys and the four ASRUSELOG_* keys below are plain key strings;
     * lookups must use the stored text exactly, including case, because string keys match only on
     * equal content.
     */
    public static final String ASRERRORLOG_ERROR_CODE = "asrerrorlog_error_code";
    public static final String ASRERRORLOG_ERROR_DETAILS = "asrerrorlog_error_details";
    public static final String ASRERRORLOG_ERROR_TIME = "asrerrlolog_error_time";
    /**
     * The stored key text can differ from the field name: ASRUSELOG_RECORD_ENDTIME holds
     * asruselog_record_end_time, with an underscore the name lacks, so always reference the field
     * rather than retyping a key from its name.
     */
    public static final String ASRUSELOG_END_TIME = "asruselog_end_time";
    public static final String ASRUSELOG_RECORD_ENDTIME = "asruselog_record_end_time";
    public static final String ASRUSELOG_RECORD_TIME = "asruselog_record_time";
    public static final String ASRUSELOG_START_TIME = "asruselog_start_time";
    /**
     * Values ending in .log (BLC, EXCEPTION, UNDEFINE_LOG, USER_STATICTICS, VOICE_ERROR,
     * VOICE_USE) have file-name form, unlike the extension-less log-type tags such as CRASHLOG,
     * ERRORLOG or STATLOG.
     */
    public static final String BLC = "blc_error.log";
    /**
     * CDATA_START and CDATA_END are the XML delimiters of a character-data section: text placed
     * between them is not parsed as markup, but the text itself must not contain the three
     * characters of CDATA_END, because the first such run ends the section.
     */
    public static final String CDATA_END = "]]>";
    public static final String CDATA_START = "<![CDATA[";
    /**
     * COLON and LOG_SPLIT_SYMBOL_COLON hold the same single character, so either one yields
     * identical output and identical split results.
     */
    public static final String COLON = ":";
    public static final String CRASHLOG = "crashlog";
    /**
     * Charset names are matched case-insensitively by Java's Charset lookup, so this lower-case
     * spelling resolves to the same UTF-8 charset as the upper-case form.
     */
    public static final String DEFAULT_CHARSET = "utf-8";
    /**
     * An int count, one of the few numeric fields here; it is separate from
     * MIN_UPLOAD_VOICE_LOG_COUNT further down, so changing one leaves the other as it is.
     */
    public static final int DEFAULT_UPLOAD_LOG_NUMBER = 2;
    /**
     * Tags beginning x- (DICTLOG, ENGINEXPERIENCELOG, INPUTLOG, SMARTCRASHLOG,
     * VIP_UEA_ENGINEXPERIENCELOG) are a separate naming family from the plain lower-case tags such
     * as USELOG or VOICELOG; the prefix is part of the value and must be kept when matching.
     */
    public static final String DICTLOG = "x-dictlog";
    public static final String DOWNLOADAPPLOG = "downloadapplog";
    /**
     * DOWNLOAD_ERR_CODE ends in a colon, so text appended directly after it reads as a labelled
     * pair; appending 5, for example, gives errorcode:5.
     */
    public static final String DOWNLOAD_ERR_CODE = "errorcode:";
    /**
     * The five DownloadApp_* values are mixed-case words rather than d_ keys, and equals
     * comparison is case-sensitive, so a reader that lower-cases input will no longer match them.
     */
    public static final String DOWNLOAD_FAIL_CODE = "DownloadApp_Fail";
    public static final String DOWNLOAD_RESTART_CODE = "DownloadApp_Restart";
    public static final String DOWNLOAD_RESUME_CODE = "DownloadApp_Resume";
    public static final String DOWNLOAD_START_CODE = "DownloadApp_Start";
    public static final String DOWNLOAD_SUCC_CODE = "DownloadApp_Succ";
    public static final String DOWNLOAD_THIRD_CANCEL_CODE = "DownloadApp_Third_Cancle";
    /**
     * D_-prefixed fields come in two kinds: most hold keys that begin with d_, while others hold
     * plain values meant to be paired with one of those keys, for example D_ENABLE, D_DISABLE,
     * D_CARD_VALUE, the D_INPUT_0 to D_INPUT_3 digits and the D_SCENE_* sub-values.
     */
    public static final String D_ACT = "d_act";
    public static final String D_ACTION = "d_action";
    /**
     * The auto-send dialog states are the strings "0" and "1", not ints or booleans; a reader must
     * compare them as text.
     */
    public static final String D_ACTION_AUTOSEND_DIALOG_CLOSE = "0";
    public static final String D_ACTION_AUTOSEND_DIALOG_OPEN = "1";
    public static final String D_ADDCLASS = "d_addclass";
    public static final String D_ADS = "d_ads";
    public static final String D_APP = "d_app";
    public static final String D_APPGAME = "d_app_game";
    public static final String D_APPMAIN = "d_app_main";
    public static final String D_APPNECESSARY = "d_app_necessary";
    public static final String D_APP_BANNER = "d_app_banner";
    public static final String D_ASSORT = "d_assort";
    public static final String D_ASSORT_DETAIL = "d_assort_detail";
    public static final String D_BANNER = "d_banner";
    public static final String D_BUTTON = "d_button";
    public static final String D_CANCEL = "d_cancel";
    public static final String D_CAND = "d_cand";
    /**
     * D_CARD_VALUE holds the value card, without the d_ prefix, so it is a field value and not a
     * key.
     */
    public static final String D_CARD_VALUE = "card";
    public static final String D_CHI = "d_chi";
    public static final String D_CLASS = "d_class";
    public static final String D_CLICK = "d_click";
    public static final String D_COST = "d_cost";
    public static final String D_COUNT = "d_count";
    public static final String D_DATA = "d_data";
    public static final String D_DATA_DURATION = "d_data_duration";
    public static final String D_DATA_NET = "d_data_net";
    public static final String D_DELETE = "d_delete";
    /**
     * D_DISABLE and D_ENABLE, like D_CARD_VALUE, are bare words without the d_ prefix, so they
     * belong on the value side of a key-value pair.
     */
    public static final String D_DISABLE = "disable";
    public static final String D_DISMISS = "d_dismiss";
    public static final String D_DOUTU_TYPE = "d_doutu";
    public static final String D_EAR = "d_ear";
    public static final String D_EDIT = "d_edit";
    /**
     * D_EMOJI and D_EMOJI_TYPE below both hold d_emoji, so records written through either field
     * use the same key and cannot be told apart by key alone.
     */
    public static final String D_EMOJI = "d_emoji";
    public static final String D_EMOJI_BANNER = "d_emoji_banner";
    public static final String D_EMOJI_TYPE = "d_emoji";
    public static final String D_ENABLE = "enable";
    public static final String D_END = "d_end";
    public static final String D_ENG = "d_eng";
    /**
     * D_ENTER and D_ENTER_EXPRESSION hold the same text, d_enter; changing one field's value
     * without the other splits what is today a single key into two.
     */
    public static final String D_ENTER = "d_enter";
    public static final String D_ENTER_EXPRESSION = "d_enter";
    public static final String D_ENTRANCE = "d_entrance";
    /**
     * D_ENTRANCE_H5 and D_TYPE_H5 both hold h5, and the three D_ENTRANCE_* values carry no d_
     * prefix, so they are values for the D_ENTRANCE key rather than keys.
     */
    public static final String D_ENTRANCE_H5 = "h5";
    public static final String D_ENTRANCE_SETTING = "setting";
    public static final String D_ENTRANCE_TOP_FLOAT_WINDOW = "tfwindow";
    public static final String D_EXPOSURE = "d_exposure";
    /**
     * D_CLASS, D_EXPRESSION_COMMIT and D_EXPRESSION_SWITCH all hold d_class; because they are
     * equal constants, any two of them used as case labels in one switch statement are a duplicate
     * label and will not compile.
     */
    public static final String D_EXPRESSION_COMMIT = "d_class";
    public static final String D_EXPRESSION_SWITCH = "d_class";
    public static final String D_FAILURE = "d_failure";
    public static final String D_FAILURE_NET = "d_failure_net";
    public static final String D_FROM = "d_from";
    public static final String D_GAME = "d_game";
    /**
     * The key text here is d_pics, which does not follow from the field name, so consumers of the
     * log see d_pics and not anything derived from GIF_TYPE.
     */
    public static final String D_GIF_TYPE = "d_pics";
    public static final String D_HOMEPAGE_BANNER = "d_homepage_banner";
    public static final String D_HOTWORD = "d_hotword";
    /**
     * The four D_ICON_n keys differ only in the trailing digit; a caller building one from a
     * number would produce the same text as these fields for 1 to 4 and an unlisted key for any
     * other number.
     */
    public static final String D_ICON_1 = "d_icon_1";
    public static final String D_ICON_2 = "d_icon_2";
    public static final String D_ICON_3 = "d_icon_3";
    public static final String D_ICON_4 = "d_icon_4";
    public static final String D_INPUT = "d_input";
    /**
     * D_INPUT_0 to D_INPUT_3 are the value strings "0" to "3", while D_INPUT_B holds the key
     * d_inputb, a separate key and not a fifth value of this set.
     */
    public static final String D_INPUT_0 = "0";
    public static final String D_INPUT_1 = "1";
    public static final String D_INPUT_2 = "2";
    public static final String D_INPUT_3 = "3";
    public static final String D_INPUT_B = "d_inputb";
    public static final String D_KEY = "d_key";
    public static final String D_KEYWORD = "d_keyword";
    /**
     * The three launch-source values are not numbered in name order: about is "1", MMP is "2" and
     * expression is "3", so their sort position says nothing about their value.
     */
    public static final String D_LAUNCH_FROM_ABOUT = "1";
    public static final String D_LAUNCH_FROM_EXPRESSION = "3";
    public static final String D_LAUNCH_FROM_MMP = "2";
    public static final String D_LEXICON = "d_lexicon";
    /**
     * D_LOCAL holds the key d_local and D_LOCAL_VALUE the bare value local; writing one where the
     * other is expected puts a value in key position.
     */
    public static final String D_LOCAL = "d_local";
    public static final String D_LOCAL_VALUE = "local";
    public static final String D_MAND = "d_mand";
    public static final String D_MD5 = "d_md5";
    public static final String D_MENU = "d_menu";
    /**
     * D_MENU_0 to D_MENU_2 are the value strings "0" to "2" for the menu key.
     */
    public static final String D_MENU_0 = "0";
    public static final String D_MENU_1 = "1";
    public static final String D_MENU_2 = "2";
    /**
     * D_MEUN holds d_menu, the same text as D_MENU, so both fields write one key.
     */
    public static final String D_MEUN = "d_menu";
    public static final String D_NAME = "d_name";
    public static final String D_NATICE_SUC_DURATION = "d_native_sucess_duration";
    public static final String D_NET = "d_net";
    public static final String D_NOTICEBAR = "d_noticebar";
    public static final String D_NOTICEID = "d_noticeid";
    public static final String D_NUMBER = "d_number";
    public static final String D_PARTNER = "d_partner";
    /**
     * Several personalization fields reuse general keys: both upload fields hold d_upload,
     * D_PERSIONALIZE_SHOW equals D_SHOW, both switch fields equal D_SWITCH, and
     * D_PERSIONALIZE_ENTER_DICT holds d_push; a record that sets two of the shared keys overwrites
     * or repeats one key.
     */
    public static final String D_PERSIONALIZE_CONTACTS_UPLOAD = "d_upload";
    public static final String D_PERSIONALIZE_DICT_UPLOAD = "d_upload";
    public static final String D_PERSIONALIZE_ENTER_DICT = "d_push";
    public static final String D_PERSIONALIZE_SHOW = "d_show";
    public static final String D_PERSIONALIZE_SWITCH = "d_switch";
    public static final String D_PERSIONALIZE_UPLOAD_SWITCH = "d_switch";
    public static final String D_PKG = "d_pkg";
    public static final String D_PLANID = "d_planid";
    public static final String D_PLUG = "d_plug";
    /**
     * D_PLUGINID holds d_plugid while D_PLUGIN_ID holds d_pluginid; despite near-identical names
     * they are two different keys.
     */
    public static final String D_PLUGINID = "d_plugid";
    public static final String D_PLUGIN_ID = "d_pluginid";
    public static final String D_PLUGIN_VERSION = "d_pluginversion";
    public static final String D_PLUS = "d_plus";
    public static final String D_POSITION = "d_position";
    public static final String D_PRESS = "d_press";
    public static final String D_RANKING = "d_ranking";
    public static final String D_REASON = "d_reason";
    public static final String D_RECOMMEND = "d_recommend";
    public static final String D_RES = "d_res";
    public static final String D_RES_FAILURE = "d_res_failure";
    public static final String D_RES_ID = "d_resid";
    public static final String D_RET = "d_ret";
    /**
     * Result values differ between the two outcome pairs: D_RET_SUC is suc but D_STATE_SUS is sus,
     * while both failure fields are fail; pair each value only with its own key.
     */
    public static final String D_RET_FAIL = "fail";
    public static final String D_RET_SUC = "suc";
    public static final String D_SAVE = "d_save";
    /**
     * D_SAVE_NEW and D_SAVE_RENEW are bare values for the D_SAVE key.
     */
    public static final String D_SAVE_NEW = "new";
    public static final String D_SAVE_RENEW = "renew";
    public static final String D_SCENE = "d_scene";
    /**
     * The D_SCENE_* sub-values reuse a few digits across unrelated scenes; "1" alone is held by
     * six of them (app download, browser address, push notification, SD-card install, contact long
     * press, operation homepage), so a logged scene digit means something only together with the
     * event it was logged with, and two of them in one switch are duplicate labels.
     */
    public static final String D_SCENE_APP_DETAIL = "0";
    public static final String D_SCENE_APP_DOWNLOAD = "1";
    public static final String D_SCENE_BAIDU_INPUTVIEW = "2";
    public static final String D_SCENE_BROWSER_ADDRESS = "1";
    public static final String D_SCENE_FROM_INNER_APP_WINDOW = "2";
    public static final String D_SCENE_FROM_PUSH_NOTIFICATION = "1";
    public static final String D_SCENE_INATALL_IN_MEM = "2";
    public static final String D_SCENE_INATALL_IN_SDCARD = "1";
    public static final String D_SCENE_LONG_PRESS_CONTACT = "1";
    public static final String D_SCENE_LONG_PRESS_OTHER = "3";
    public static final String D_SCENE_LONG_PRESS_USER_WORD = "2";
    public static final String D_SCENE_NOT_BROWSER = "0";
    public static final String D_SCENE_OPERATION_HOMEPAGE = "1";
    public static final String D_SCENE_OPERATION_HOMEPAGE_BANNER = "3";
    public static final String D_SCENE_SPLASHSCREEN = "0";
    public static final String D_SCENE_SPLASHSCREEN_JUMP = "4";
    public static final String D_SCENE_THEME_DETAIL = "2";
    public static final String D_SCENE_WAP_INPUTVIEW = "3";
    public static final String D_SHOOT = "d_shoot";
    public static final String D_SHOW = "d_show";
    public static final String D_SKIN = "d_skin";
    /**
     * D_SKINID holds d_skinID with capital ID while D_SKIN_CHANGE_SKINID holds d_skinid; string
     * keys are case-sensitive, so these are two distinct keys.
     */
    public static final String D_SKINID = "d_skinID";
    public static final String D_SKIN_BANNER = "d_skin_banner";
    /**
     * The skin-change keys reuse general text: D_SKIN_CHANGE_FROM is d_from, D_SKIN_CHANGE_STATE
     * is d_state and D_SKIN_CHANGE_TIME is d_time, identical to D_FROM, D_STATE and D_TIME.
     */
    public static final String D_SKIN_CHANGE_FROM = "d_from";
    public static final String D_SKIN_CHANGE_SKINID = "d_skinid";
    public static final String D_SKIN_CHANGE_SKINTYPE = "d_skintype";
    public static final String D_SKIN_CHANGE_STATE = "d_state";
    public static final String D_SKIN_CHANGE_TIME = "d_time";
    public static final String D_SKIN_DETAIL = "d_skin_detail";
    /**
     * Skin-search results use "1" for results found, "2" for none and "3" for an error, which is
     * not the order their names are listed in.
     */
    public static final String D_SKIN_SEARCH_ERROR = "3";
    public static final String D_SKIN_SEARCH_HAS_RESULT = "1";
    public static final String D_SKIN_SEARCH_NO_RESULT = "2";
    public static final String D_SMD5 = "d_smd5";
    public static final String D_SORT_NO = "d_sortno";
    public static final String D_SOURCE = "d_source";
    public static final String D_SPLASH = "d_splash";
    public static final String D_STATE = "d_state";
    public static final String D_STATE_FAIL = "fail";
    public static final String D_STATE_SUS = "sus";
    /**
     * D_STYLE_1 to D_STYLE_11 are listed in text order, so 10 and 11 sit between 1 and 2; the
     * digit in each key is the same as in its name.
     */
    public static final String D_STYLE_1 = "d_style_1";
    public static final String D_STYLE_10 = "d_style_10";
    public static final String D_STYLE_11 = "d_style_11";
    public static final String D_STYLE_2 = "d_style_2";
    public static final String D_STYLE_3 = "d_style_3";
    public static final String D_STYLE_4 = "d_style_4";
    public static final String D_STYLE_5 = "d_style_5";
    public static final String D_STYLE_6 = "d_style_6";
    public static final String D_STYLE_7 = "d_style_7";
    public static final String D_STYLE_8 = "d_style_8";
    public static final String D_STYLE_9 = "d_style_9";
    public static final String D_SUCCESS = "d_success";
    public static final String D_SWITCH = "d_switch";
    /**
     * D_SWITCH_ON and D_SWITCH_OFF are the bare values on and off, not the boolean words true and
     * false.
     */
    public static final String D_SWITCH_OFF = "off";
    public static final String D_SWITCH_ON = "on";
    public static final String D_TIME = "d_time";
    public static final String D_TRANSLATE = "d_translate";
    /**
     * Translation direction values run zh-to-en "1", en-to-zh "2", zh-to-ko "3", zh-to-ja "4"; the
     * fields are listed by name, which puts them out of numeric order.
     */
    public static final String D_TRANSLATE_EN2ZH = "2";
    public static final String D_TRANSLATE_ZH2EN = "1";
    public static final String D_TRANSLATE_ZH2JA = "4";
    public static final String D_TRANSLATE_ZH2KO = "3";
    public static final String D_TRIGER = "d_triger";
    public static final String D_TURN = "d_turn";
    /**
     * D_TURN_DOWN and D_TURN_ON are whole keys, d_turndown and d_turnon, not values for D_TURN, so
     * a record may carry them alongside or instead of d_turn.
     */
    public static final String D_TURN_DOWN = "d_turndown";
    public static final String D_TURN_ON = "d_turnon";
    public static final String D_TYPE = "d_type";
    /**
     * D_TYPE_H5 and D_TYPE_NATIVE are the bare values h5 and native for the D_TYPE key; the first
     * equals D_ENTRANCE_H5.
     */
    public static final String D_TYPE_H5 = "h5";
    public static final String D_TYPE_NATIVE = "native";
    /**
     * This key is d_from again, the third field holding that text after D_FROM and
     * D_SKIN_CHANGE_FROM.
     */
    public static final String D_WECHAT_LAUNCH_FROM = "d_from";
    public static final String D_WORDS = "d_words";
    public static final String D_WORD_PLUS = "d_word_plus";
    /**
     * ENGINEXPERIENCELOG is x-ee and VIP_UEA_ENGINEXPERIENCELOG is x-vee; the two tags differ only
     * by the v, so prefix matching on x- does not separate them.
     */
    public static final String ENGINEXPERIENCELOG = "x-ee";
    public static final String ERRORLOG = "errorlog";
    /**
     * The four ERR_* strings are bare lower-case reason words with no prefix, compared by exact
     * text.
     */
    public static final String ERR_CANCEL = "cancel";
    public static final String ERR_FILTER = "filter";
    public static final String ERR_OTHER = "other";
    public static final String ERR_TIMEOUT = "timeout";
    /**
     * EXCEPTION is a file name, ime_exception.log, whereas EXCEPTION_THROWABLE and KEY_EXCEPTION
     * are plain keys without an extension.
     */
    public static final String EXCEPTION = "ime_exception.log";
    public static final String EXCEPTION_THROWABLE = "exception_throwable";
    /**
     * Each FD, FT and JS field holds exactly its own name as its value, two letters followed by
     * five digits; because the text appears twice, an edit that changes the name but not the
     * string, or the reverse, makes the field emit a code other than the one its name shows.
     */
    public static final String FD03001 = "FD03001";
    public static final String FD03002 = "FD03002";
    public static final String FD03003 = "FD03003";
    public static final String FD03004 = "FD03004";
    public static final String FT01001 = "FT01001";
    public static final String FT01002 = "FT01002";
    public static final String FT01003 = "FT01003";
    public static final String FT01004 = "FT01004";
    public static final String FT01005 = "FT01005";
    public static final String FT01006 = "FT01006";
    public static final String FT01007 = "FT01007";
    public static final String FT01008 = "FT01008";
    public static final String FT02001 = "FT02001";
    public static final String FT03001 = "FT03001";
    public static final String FT03002 = "FT03002";
    public static final String FT03003 = "FT03003";
    public static final String FT03004 = "FT03004";
    public static final String FT03005 = "FT03005";
    public static final String FT03006 = "FT03006";
    public static final String FT03007 = "FT03007";
    public static final String FT03008 = "FT03008";
    public static final String FT03009 = "FT03009";
    public static final String FT04001 = "FT04001";
    public static final String FT04002 = "FT04002";
    public static final String FT04003 = "FT04003";
    public static final String FT04004 = "FT04004";
    public static final String FT04005 = "FT04005";
    public static final String FT04006 = "FT04006";
    public static final String FT04007 = "FT04007";
    public static final String FT04008 = "FT04008";
    public static final String FT04009 = "FT04009";
    public static final String FT05001 = "FT05001";
    public static final String FT05002 = "FT05002";
    public static final String FT05003 = "FT05003";
    public static final String FT05004 = "FT05004";
    public static final String FT05005 = "FT05005";
    public static final String FT05006 = "FT05006";
    public static final String FT05007 = "FT05007";
    public static final String FT05008 = "FT05008";
    public static final String FT05009 = "FT05009";
    public static final String FT06001 = "FT06001";
    public static final String FT06002 = "FT06002";
    public static final String FT06003 = "FT06003";
    public static final String FT06004 = "FT06004";
    public static final String FT06005 = "FT06005";
    public static final String FT06006 = "FT06006";
    public static final String FT06007 = "FT06007";
    public static final String FT06008 = "FT06008";
    public static final String FT06009 = "FT06009";
    public static final String FT07001 = "FT07001";
    public static final String FT07002 = "FT07002";
    public static final String FT07003 = "FT07003";
    public static final String FT07004 = "FT07004";
    public static final String FT07005 = "FT07005";
    public static final String FT07006 = "FT07006";
    public static final String FT07007 = "FT07007";
    public static final String FT07008 = "FT07008";
    public static final String FT07009 = "FT07009";
    public static final String FT07010 = "FT07010";
    public static final String FT08001 = "FT08001";
    public static final String FT08002 = "FT08002";
    public static final String FT08003 = "FT08003";
    public static final String FT08004 = "FT08004";
    public static final String FT08005 = "FT08005";
    public static final String FT08006 = "FT08006";
    public static final String FT08007 = "FT08007";
    public static final String FT08008 = "FT08008";
    public static final String FT08009 = "FT08009";
    public static final String FT09001 = "FT09001";
    public static final String FT09002 = "FT09002";
    public static final String FT09003 = "FT09003";
    public static final String FT09004 = "FT09004";
    public static final String FT09005 = "FT09005";
    public static final String FT09006 = "FT09006";
    public static final String FT09007 = "FT09007";
    public static final String FT09008 = "FT09008";
    public static final String FT09009 = "FT09009";
    public static final String FT10001 = "FT10001";
    public static final String FT10002 = "FT10002";
    public static final String FT10003 = "FT10003";
    public static final String FT10004 = "FT10004";
    public static final String FT10005 = "FT10005";
    public static final String FT10006 = "FT10006";
    public static final String FT10007 = "FT10007";
    public static final String FT10008 = "FT10008";
    public static final String FT10009 = "FT10009";
    /**
     * The FT series is not contiguous in its first digits, so a caller must not build these codes
     * by counting from one field to the next; reference the field whose text it needs.
     */
    public static final String FT13001 = "FT13001";
    public static final String FT13002 = "FT13002";
    public static final String FT13003 = "FT13003";
    public static final String FT13004 = "FT13004";
    public static final String FT13005 = "FT13005";
    public static final String FT13006 = "FT13006";
    public static final String FT14001 = "FT14001";
    public static final String FT14002 = "FT14002";
    public static final String FT15001 = "FT15001";
    public static final String FT15002 = "FT15002";
    public static final String FT15003 = "FT15003";
    public static final String FT15004 = "FT15004";
    public static final String FT15005 = "FT15005";
    public static final String FT15006 = "FT15006";
    public static final String FT15007 = "FT15007";
    public static final String FT15008 = "FT15008";
    public static final String FT15009 = "FT15009";
    public static final String FT16001 = "FT16001";
    public static final String FT16002 = "FT16002";
    public static final String FT16003 = "FT16003";
    public static final String FT17001 = "FT17001";
    public static final String FT17002 = "FT17002";
    public static final String FT18001 = "FT18001";
    public static final String FT18002 = "FT18002";
    public static final String FT18003 = "FT18003";
    public static final String FT18004 = "FT18004";
    public static final String FT19001 = "FT19001";
    public static final String FT19002 = "FT19002";
    public static final String FT19003 = "FT19003";
    public static final String FT19004 = "FT19004";
    public static final String FT19005 = "FT19005";
    public static final String FT19006 = "FT19006";
    public static final String FT19007 = "FT19007";
    public static final String FT19008 = "FT19008";
    public static final String FT19009 = "FT19009";
    public static final String FT19010 = "FT19010";
    public static final String FT19011 = "FT19011";
    public static final String FT19012 = "FT19012";
    public static final String FT20001 = "FT20001";
    public static final String FT20002 = "FT20002";
    public static final String FT20003 = "FT20003";
    public static final String FT20004 = "FT20004";
    public static final String FT20005 = "FT20005";
    public static final String FT20006 = "FT20006";
    public static final String FT20007 = "FT20007";
    public static final String FT20008 = "FT20008";
    public static final String FT21001 = "FT21001";
    public static final String FT21002 = "FT21002";
    public static final String FT21003 = "FT21003";
    public static final String FT21004 = "FT21004";
    public static final String FT21005 = "FT21005";
    public static final String FT21007 = "FT21007";
    public static final String FT22001 = "FT22001";
    public static final String FT22002 = "FT22002";
    public static final String FT22003 = "FT22003";
    public static final String FT23001 = "FT23001";
    public static final String FT23002 = "FT23002";
    public static final String FT23003 = "FT23003";
    public static final String FT23004 = "FT23004";
    public static final String FT23005 = "FT23005";
    public static final String FT24001 = "FT24001";
    public static final String FT24002 = "FT24002";
    public static final String FT24003 = "FT24003";
    public static final String FT24004 = "FT24004";
    public static final String FT24005 = "FT24005";
    public static final String FT24006 = "FT24006";
    public static final String FT24007 = "FT24007";
    public static final String FT24008 = "FT24008";
    public static final String FT24009 = "FT24009";
    public static final String FT25001 = "FT25001";
    public static final String FT25002 = "FT25002";
    public static final String FT25003 = "FT25003";
    public static final String FT25004 = "FT25004";
    public static final String FT25005 = "FT25005";
    public static final String FT25006 = "FT25006";
    public static final String FT25007 = "FT25007";
    public static final String FT25008 = "FT25008";
    public static final String FT25009 = "FT25009";
    public static final String FT25010 = "FT25010";
    public static final String FT25011 = "FT25011";
    public static final String FT25012 = "FT25012";
    public static final String FT28001 = "FT28001";
    public static final String FT28002 = "FT28002";
    public static final String FT28003 = "FT28003";
    public static final String FT28004 = "FT28004";
    public static final String FT28005 = "FT28005";
    public static final String FT28006 = "FT28006";
    public static final String FT28007 = "FT28007";
    public static final String FT28008 = "FT28008";
    public static final String FT30001 = "FT30001";
    public static final String FT30002 = "FT30002";
    public static final String FT30003 = "FT30003";
    public static final String FT30004 = "FT30004";
    public static final String FT30005 = "FT30005";
    public static final String FT31001 = "FT31001";
    public static final String FT36001 = "FT36001";
    public static final String FT36002 = "FT36002";
    public static final String FT36003 = "FT36003";
    public static final String FT36004 = "FT36004";
    public static final String FT36005 = "FT36005";
    public static final String FT36006 = "FT36006";
    public static final String FT36012 = "FT36012";
    public static final String FT36013 = "FT36013";
    public static final String FT38001 = "FT38001";
    public static final String FT38002 = "FT38002";
    public static final String FT38003 = "FT38003";
    public static final String FT39001 = "FT39001";
    public static final String FT39002 = "FT39002";
    public static final String FT39003 = "FT39003";
    public static final String FT39004 = "FT39004";
    public static final String FT39005 = "FT39005";
    public static final String FT53001 = "FT53001";
    public static final String FT53002 = "FT53002";
    public static final String FT53003 = "FT53003";
    public static final String FT53004 = "FT53004";
    public static final String FT53005 = "FT53005";
    public static final String FT53006 = "FT53006";
    public static final String FT53007 = "FT53007";
    public static final String FT53008 = "FT53008";
    public static final String FT53009 = "FT53009";
    public static final String FT53010 = "FT53010";
    public static final String FT53011 = "FT53011";
    public static final String FT53012 = "FT53012";
    public static final String FT53013 = "FT53013";
    public static final String FT53014 = "FT53014";
    public static final String FT53015 = "FT53015";
    public static final String FT53016 = "FT53016";
    public static final String FT53017 = "FT53017";
    public static final String FT53018 = "FT53018";
    public static final String FT53019 = "FT53019";
    public static final String FT54001 = "FT54001";
    public static final String FT54002 = "FT54002";
    public static final String FT54003 = "FT54003";
    public static final String FT54004 = "FT54004";
    public static final String FT55001 = "FT55001";
    public static final String FT56001 = "FT56001";
    public static final String FT56002 = "FT56002";
    public static final String FT57001 = "FT57001";
    public static final String FT57002 = "FT57002";
    public static final String FT57003 = "FT57003";
    public static final String FT57004 = "FT57004";
    public static final String FT57005 = "FT57005";
    public static final String FT57006 = "FT57006";
    public static final String FT57007 = "FT57007";
    public static final String FT59001 = "FT59001";
    public static final String FT59002 = "FT59002";
    public static final String FT59003 = "FT59003";
    public static final String FT60001 = "FT60001";
    public static final String FT60002 = "FT60002";
    public static final String FT60003 = "FT60003";
    public static final String FT61001 = "FT61001";
    public static final String FT61002 = "FT61002";
    public static final String FT61003 = "FT61003";
    public static final String FT61004 = "FT61004";
    public static final String FT61005 = "FT61005";
    public static final String FT62001 = "FT62001";
    public static final String FT62002 = "FT62002";
    public static final String FT62003 = "FT62003";
    public static final String FT62004 = "FT62004";
    public static final String FT62005 = "FT62005";
    public static final String FT62006 = "FT62006";
    public static final String FT63001 = "FT63001";
    public static final String FT63002 = "FT63002";
    public static final String FT63003 = "FT63003";
    public static final String FT64001 = "FT64001";
    public static final String FT64002 = "FT64002";
    public static final String FT64003 = "FT64003";
    public static final String FT65001 = "FT65001";
    public static final String FT65002 = "FT65002";
    public static final String FT67001 = "FT67001";
    public static final String FT67002 = "FT67002";
    public static final String FT67003 = "FT67003";
    public static final String FT69001 = "FT69001";
    public static final String FT69002 = "FT69002";
    public static final String FT69003 = "FT69003";
    public static final String FT69004 = "FT69004";
    public static final String FT71001 = "FT71001";
    public static final String FT72001 = "FT72001";
    public static final String FT72002 = "FT72002";
    public static final String FT72003 = "FT72003";
    public static final String FT74001 = "FT74001";
    public static final String FT74002 = "FT74002";
    public static final String FT74003 = "FT74003";
    public static final String FT74004 = "FT74004";
    public static final String FT74005 = "FT74005";
    public static final String FT74006 = "FT74006";
    public static final String FT76001 = "FT76001";
    public static final String FT76002 = "FT76002";
    public static final String FT77001 = "FT77001";
    public static final String FT77002 = "FT77002";
    /**
     * The four GROUP_* ints run 0 to 3 with no gaps, so they can index a four-element array
     * directly; GROUP_JUST_OPERATION, at 3, is the last valid index of such an array.
     */
    public static final int GROUP_ASR_STAT = 0;
    public static final int GROUP_CRASH_BLCERROR = 1;
    public static final int GROUP_JUST_CRASH = 2;
    public static final int GROUP_JUST_OPERATION = 3;
    /**
     * INPUTLOG is another x- tag, x-input.
     */
    public static final String INPUTLOG = "x-input";
    /**
     * I_-prefixed fields hold keys that begin i_, a separate family from the d_ keys, so a filter
     * on d_ will not pick them up.
     */
    public static final String I_DOWNLOAD_IP = "i_download_ip";
    public static final String I_DOWNLOAD_URL = "i_download_url";
    public static final String I_OVERLAP = "i_overlap";
    public static final String I_REDIRECT_IP = "i_redirect_ip";
    public static final String I_REDIRECT_URL = "i_redirect_url";
    public static final String I_SID = "i_sid";
    /**
     * The JS codes keep the same rule as the FT codes: the value repeats the name verbatim.
     */
    public static final String JS01001 = "JS01001";
    public static final String JS01002 = "JS01002";
    public static final String JS01003 = "JS01003";
    public static final String JS01004 = "JS01004";
    public static final String JS01005 = "JS01005";
    public static final String JS01006 = "JS01006";
    public static final String JS01007 = "JS01007";
    public static final String JS01008 = "JS01008";
    public static final String JS01009 = "JS01009";
    public static final String JS01010 = "JS01010";
    public static final String JS01011 = "JS01011";
    /**
     * KEY_* codes are digit strings, not ints, so they must be compared with equals; comparing a
     * parsed number against them, or against an int such as 1055, will never match.
     */
    public static final String KEY_AD1_CLICK_COUNT = "1055";
    public static final String KEY_AD2_CLICK_COUNT = "1056";
    public static final String KEY_AD3_CLICK_COUNT = "1057";
    public static final String KEY_AD4_CLICK_COUNT = "1058";
    public static final String KEY_AD_CLICK = "1217";
    public static final String KEY_AD_SHOW = "1216";
    /**
     * The ad counters use a fixed block: KEY_AD_SHOW_COUNT is 1054 and the four per-slot click
     * counters follow at 1055 to 1058, one step per slot.
     */
    public static final String KEY_AD_SHOW_COUNT = "1054";
    public static final String KEY_APP_ENTRY_LINGXI = "1207";
    public static final String KEY_APP_ENTRY_YUNYING = "1206";
    public static final String KEY_APP_ICON_COUNT = "1097";
    public static final String KEY_APP_RECOMMEND_FIRST_TAB_SHOW_COUNT = "1100";
    public static final String KEY_APP_RECOMMEND_SECOND_TAB_SHOW_COUNT = "1101";
    public static final String KEY_APP_RECOMMEND_THIRD_TAB_SHOW_COUNT = "1102";
    /**
     * Input-mode counters come in pairs where the words count directly follows the use count, for
     * example PY9 1006 then 1007 and HAND26 1008 then 1009; ASR differs, with KEY_ASR_USE_TIME at
     * 1002 between its count 1001 and words count 1003.
     */
    public static final String KEY_ASR_USE_COUNT = "1001";
    public static final String KEY_ASR_USE_TIME = "1002";
    public static final String KEY_ASR_USE_WORDS_COUNT = "1003";
    public static final String KEY_BIHUAN_USE_COUNT = "1266";
    public static final String KEY_BIHUAN_USE_WORDS_COUNT = "1267";
    public static final String KEY_BOUTIQUE_RECOMMEND_COUNT = "1038";
    /**
     * Candidate paging uses 1167 for page up, 1168 for page down, 1169 for scroll up and 1170 for
     * scroll down, so the scroll codes sit two above their page codes.
     */
    public static final String KEY_CANDIDATE_PAGE_DOWN = "1168";
    public static final String KEY_CANDIDATE_PAGE_SCROLL_DOWN = "1170";
    public static final String KEY_CANDIDATE_PAGE_SCROLL_UP = "1169";
    public static final String KEY_CANDIDATE_PAGE_UP = "1167";
    /**
     * KEY_CARD_* codes mix click, close, more, install and download events for numbered cards; the
     * card number in a name does not appear in its code.
     */
    public static final String KEY_CARD_ELEVEN_CLOSE = "1255";
    public static final String KEY_CARD_FIVE_CLICK = "1231";
    public static final String KEY_CARD_FIVE_INSTALL_CLICK = "1232";
    public static final String KEY_CARD_FIVE_OPEN_CLIENT = "1233";
    public static final String KEY_CARD_FOUR_CLICK = "1229";
    public static final String KEY_CARD_FOUR_MORE_CLICK = "1230";
    public static final String KEY_CARD_NINE_CLOSE = "1253";
    public static final String KEY_CARD_SEVEN_MORE_CLICK = "1238";
    public static final String KEY_CARD_SEVEN_TEXT_CLICK = "1237";
    public static final String KEY_CARD_SIX_CLICK = "1235";
    public static final String KEY_CARD_SIX_DOWNLOAD = "1236";
    public static final String KEY_CARD_SIX_MORE_CLICK = "1234";
    public static final String KEY_CARD_TEN_CLOSE = "1254";
    public static final String KEY_CARD_THREE_CLICK = "1228";
    public static final String KEY_CARD_TWO_CLICK = "1226";
    public static final String KEY_CARD_TWO_CLOSE = "1227";
    public static final String KEY_CLASS_DICT_FILITER = "1151";
    /**
     * The three DIANHUA click codes run 1314 to 1316: 9-key clear, 9-key enter, 26-key enter.
     */
    public static final String KEY_CLICK_DIANHUA_26_PINYIN_ENTER = "1316";
    public static final String KEY_CLICK_DIANHUA_9_PINYIN_CLEAR = "1314";
    public static final String KEY_CLICK_DIANHUA_9_PINYIN_ENTER = "1315";
    /**
     * KEY_CRASHLOG_MSG holds msg, a word key among digit codes; KEY_EXCEPTION and KEY_TYPE are
     * likewise word keys, so not every KEY_ field parses as a number.
     */
    public static final String KEY_CRASHLOG_MSG = "msg";
    /**
     * Custom symbol codes interleave by language: Chinese dialog 1241, English dialog 1242,
     * Chinese save 1243, English save 1244.
     */
    public static final String KEY_CUSTOM_CH_SYMBOL_EDIT_DIALOG_SHOW = "1241";
    public static final String KEY_CUSTOM_CH_SYMBOL_SAVE_BUTTON_CLICK = "1243";
    public static final String KEY_CUSTOM_EN_SYMBOL_EDIT_DIALOG_SHOW = "1242";
    public static final String KEY_CUSTOM_EN_SYMBOL_SAVE_BUTTON_CLICK = "1244";
    public static final String KEY_DEFAULT_LAYOUT_USE_COUNT = "1272";
    public static final String KEY_DEFAULT_OP_CLICK = "1219";
    public static final String KEY_DIANHUAN_LAYOUT_USE_COUNT = "1273";
    public static final String KEY_DICT_IMPORT_NEWFUTURE_CANCEL = "1154";
    public static final String KEY_DICT_IMPORT_NEWFUTURE_SURE = "1155";
    public static final String KEY_DICT_IMPORT_SETTING_CANCEL = "1157";
    public static final String KEY_DICT_IMPORT_SETTING_START = "1156";
    public static final String KEY_DICT_IMPORT_SETTING_SURE = "1158";
    /**
     * The district lexicon dialog uses 1246 for shown, 1247 for enable now and 1248 for later, one
     * step apart.
     */
    public static final String KEY_DISTRICTLEXICON_DIALOG_SHOW = "1246";
    public static final String KEY_DISTRICTLEXICON_IMMEDIATE_ENABLE = "1247";
    public static final String KEY_DISTRICTLEXICON_IMMEDIATE_LATER = "1248";
    public static final String KEY_DOWNLOAD_PAGE_SHOW = "1208";
    public static final String KEY_DOWNLOAD_SEE = "1209";
    public static final String KEY_EDIT_PAGE_ICON_COUNT = "1015";
    /**
     * The emoticon entrance codes are 1159 for main, 1160 for symbol and 1161 for this one, held
     * in three separately named fields.
     */
    public static final String KEY_EMOITCON_EXPRESSION_ENTRANCE = "1161";
    public static final String KEY_EMOJI_CLICK_SWITCH = "1260";
    public static final String KEY_EMOJI_FULLSCREEN = "1254";
    public static final String KEY_EMOJI_HALFSCREEN = "1255";
    public static final String KEY_EMOJI_SWIPE_SWITCH = "1263";
    public static final String KEY_EMOTICON_ADD = "1188";
    public static final String KEY_EMOTICON_BILIBLI_ACTIVED = "1221";
    public static final String KEY_EMOTICON_CLICK_SWITCH = "1261";
    public static final String KEY_EMOTICON_DELETE = "1191";
    public static final String KEY_EMOTICON_FULLSCREEN = "1192";
    public static final String KEY_EMOTICON_HALFSCREEN = "1193";
    public static final String KEY_EMOTICON_MAIN_ENTRANCE = "1159";
    public static final String KEY_EMOTICON_PASTE = "1189";
    public static final String KEY_EMOTICON_SAVE = "1190";
    public static final String KEY_EMOTICON_SHARE = "1240";
    public static final String KEY_EMOTICON_SWIPE_SWITCH = "1264";
    public static final String KEY_EMOTICON_SYMBOL_ENTRANCE = "1160";
    /**
     * Each emoticon tab has its own code, but the numbers are not in tab order; for example
     * recently is 1177, happy 1178 and wall 1280, so tabs must be mapped field by field.
     */
    public static final String KEY_EMOTICON_TAB_ACTION = "1184";
    public static final String KEY_EMOTICON_TAB_ANGRY = "1182";
    public static final String KEY_EMOTICON_TAB_ANIMAL = "1185";
    public static final String KEY_EMOTICON_TAB_BILIBILI = "1222";
    public static final String KEY_EMOTICON_TAB_CLASSIC = "1186";
    public static final String KEY_EMOTICON_TAB_CUSTOM = "1187";
    public static final String KEY_EMOTICON_TAB_CUTE = "1179";
    public static final String KEY_EMOTICON_TAB_EAT = "1279";
    public static final String KEY_EMOTICON_TAB_FESTIVAL = "1245";
    public static final String KEY_EMOTICON_TAB_FIGHT = "1278";
    public static final String KEY_EMOTICON_TAB_HANDSUP = "1276";
    public static final String KEY_EMOTICON_TAB_HAPPY = "1178";
    public static final String KEY_EMOTICON_TAB_JC = "1258";
    public static final String KEY_EMOTICON_TAB_LIEDOWN = "1277";
    public static final String KEY_EMOTICON_TAB_RECENTLY = "1177";
    public static final String KEY_EMOTICON_TAB_SAD = "1183";
    public static final String KEY_EMOTICON_TAB_SCARE = "1180";
    public static final String KEY_EMOTICON_TAB_STUPID = "1181";
    public static final String KEY_EMOTICON_TAB_WALL = "1280";
    public static final String KEY_EN26_USE_COUNT = "1270";
    public static final String KEY_EN26_USE_WORDS_COUNT = "1271";
    public static final String KEY_EN9_USE_COUNT = "1268";
    public static final String KEY_EN9_USE_WORDS_COUNT = "1269";
    public static final String KEY_EXCEPTION = "key_exception";
    public static final String KEY_EXPRESSION_ADD = "1116";
    public static final String KEY_EXPRESSION_DRAG = "1120";
    public static final String KEY_EXPRESSION_EDIT = "1119";
    public static final String KEY_EXPRESSION_ICON = "1121";
    public static final String KEY_EXPRESSION_IMPORT = "1117";
    public static final String KEY_EXPRESSION_MY = "1118";
    /**
     * Game-keyboard codes fill 1171 to 1176 with one code each: speech, keyboard, symbol, enter,
     * delete, hide.
     */
    public static final String KEY_GAMEKEYBOARD_DELETE = "1175";
    public static final String KEY_GAMEKEYBOARD_ENTER = "1174";
    public static final String KEY_GAMEKEYBOARD_HIDE = "1176";
    public static final String KEY_GAMEKEYBOARD_KEYBOARD = "1172";
    public static final String KEY_GAMEKEYBOARD_SPEECH = "1171";
    public static final String KEY_GAMEKEYBOARD_SYMBOL = "1173";
    public static final String KEY_GAME_YUNYING = "1215";
    public static final String KEY_GIF_FULLSCREEN = "1256";
    public static final String KEY_GIF_HALFSCREEN = "1257";
    /**
     * HAND9, PY9, HAND26 and PY26 counters fill 1004 to 1011 as use-count and words-count pairs.
     */
    public static final String KEY_HAND26_USE_COUNT = "1008";
    public static final String KEY_HAND26_USE_WORDS_COUNT = "1009";
    public static final String KEY_HAND9_USE_COUNT = "1004";
    public static final String KEY_HAND9_USE_WORDS_COUNT = "1005";
    public static final String KEY_HAND_FULL_USE_COUNT = "1128";
    public static final String KEY_HAND_FULL_USE_WORDS_COUNT = "1129";
    public static final String KEY_HAND_HALF_USE_COUNT = "1126";
    public static final String KEY_HAND_HALF_USE_WORDS_COUNT = "1127";
    public static final String KEY_HCR_GUIDE_COUNT = "1135";
    public static final String KEY_HOTWORD_SHARE_CLICK = "1239";
    public static final String KEY_HUAIJIU_LAYOUT_USE_COUNT = "1275";
    public static final String KEY_KEYBOARD_SHOW = "1223";
    public static final String KEY_KEYBOARD_SWITCH_ICON_COUNT = "1013";
    public static final String KEY_LINGXI_APP_COUNT = "1124";
    public static final String KEY_LINGXI_DICT_COUNT = "1123";
    public static final String KEY_LINGXI_GAME_COUNT = "1216";
    public static final String KEY_LINGXI_PLUGIN_COUNT = "1125";
    public static final String KEY_LINGXI_SKIN_COUNT = "1122";
    /**
     * KEY_LOG_UPLOAD_CNT is 1317 and KEY_USE_LOG_UPLOAD_CNT further down is 1313; the two upload
     * counters are distinct codes.
     */
    public static final String KEY_LOG_UPLOAD_CNT = "1317";
    /**
     * KEY_LOW_MEMORY at 1311 and KEY_TRIM_MEMORY at 1312 are adjacent codes held in fields listed
     * far apart.
     */
    public static final String KEY_LOW_MEMORY = "1311";
    public static final String KEY_MASHANGSONGFU_COUNT = "1103";
    public static final String KEY_MEM_TOENABLE_NOTSTIILL_DIAN = "1213";
    public static final String KEY_MEM_TOENABLE_STIILL_DIAN = "1212";
    /**
     * Every number from 1284 to 1310 is used by exactly one KEY_MENU_*_CLICK field, and two more
     * menu clicks sit outside that run at 1319 for account and 1320 for space speech.
     */
    public static final String KEY_MENU_ACCOUNT_CLICK = "1319";
    public static final String KEY_MENU_AITALK_CLICK = "1293";
    public static final String KEY_MENU_APP_CLICK = "1286";
    public static final String KEY_MENU_CANDIDATESIZE_CLICK = "1303";
    public static final String KEY_MENU_CLASSDICT_CLICK = "1285";
    public static final String KEY_MENU_CLIPBOARD_CLICK = "1296";
    public static final String KEY_MENU_CUSTOMCAND_CLICK = "1307";
    public static final String KEY_MENU_DOWNLOAD_CLICK = "1292";
    public static final String KEY_MENU_FEEDBACK_CLICK = "1290";
    public static final String KEY_MENU_GAME_CLICK = "1289";
    public static final String KEY_MENU_HANDWRITESYN_CLICK = "1295";
    public static final String KEY_MENU_HANDWRITEYUN_CLICK = "1309";
    public static final String KEY_MENU_INPUTMETHODSET_CLICK = "1299";
    public static final String KEY_MENU_KEYBOARDALPHA_CLICK = "1308";
    public static final String KEY_MENU_KEYBOARDHEIGHT_CLICK = "1300";
    public static final String KEY_MENU_KEYBOARDMUSIC_CLICK = "1301";
    public static final String KEY_MENU_KEYBOARHANDWRITE_CLICK = "1306";
    public static final String KEY_MENU_KEYSET_CLICK = "1302";
    public static final String KEY_MENU_MOREFUNCTION_CLICK = "1298";
    public static final String KEY_MENU_MUSICKEYBOARD_CLICK = "1297";
    public static final String KEY_MENU_NEW_BLESS_CLICK = "1291";
    public static final String KEY_MENU_NIGHTMODE_CLICK = "1305";
    public static final String KEY_MENU_PHONECLEAR_CLICK = "1294";
    public static final String KEY_MENU_PINYINYUN_CLICK = "1310";
    public static final String KEY_MENU_SKIN_CLICK = "1284";
    public static final String KEY_MENU_SPACE_SPEECH_CLICK = "1320";
    /**
     * The fourteen KEY_MENU_TAB_*_COUNT fields fill 1136 to 1149 without gaps, starting at CN 1136
     * and ending at BOTHHAND 1149.
     */
    public static final String KEY_MENU_TAB_BIHUA_COUNT = "1139";
    public static final String KEY_MENU_TAB_BOTHHAND_COUNT = "1149";
    public static final String KEY_MENU_TAB_CN_COUNT = "1136";
    public static final String KEY_MENU_TAB_EN26_COUNT = "1144";
    public static final String KEY_MENU_TAB_EN9_COUNT = "1143";
    public static final String KEY_MENU_TAB_EN_COUNT = "1142";
    public static final String KEY_MENU_TAB_FULLHCR_COUNT = "1141";
    public static final String KEY_MENU_TAB_HALFHCR_COUNT = "1140";
    public static final String KEY_MENU_TAB_OTHERIME_COUNT = "1146";
    public static final String KEY_MENU_TAB_OTHERLAYOUT_COUNT = "1147";
    public static final String KEY_MENU_TAB_OTHER_COUNT = "1145";
    public static final String KEY_MENU_TAB_PY26_COUNT = "1138";
    public static final String KEY_MENU_TAB_PY9_COUNT = "1137";
    public static final String KEY_MENU_TAB_SIGLEHAND_COUNT = "1148";
    public static final String KEY_MENU_TOOL_SHOW_COUNT = "1099";
    public static final String KEY_MENU_TRADITIONALSWITCH_CLICK = "1304";
    public static final String KEY_MENU_UPDATE_CLICK = "1288";
    public static final String KEY_MENU_USERPHRASE_CLICK = "1287";
    /**
     * Message actions are arrive 1081, click 1082 and close 1083.
     */
    public static final String KEY_MESSAGE_ACTION_ARRIVE_COUNT = "1081";
    public static final String KEY_MESSAGE_ACTION_CLICK_COUNT = "1082";
    public static final String KEY_MESSAGE_ACTION_CLOSE_COUNT = "1083";
    /**
     * The KEY_MESSAGE_* counters occupy 1030 to 1034.
     */
    public static final String KEY_MESSAGE_FEEDBACK_COUNT = "1034";
    public static final String KEY_MESSAGE_NEW_HOTWORDS_COUNT = "1033";
    public static final String KEY_MESSAGE_NEW_THEME_COUNT = "1031";
    public static final String KEY_MESSAGE_NEW_VERSION_COUNT = "1032";
    public static final String KEY_MESSAGE_VIAFLY_COUNT = "1030";
    /**
     * KEY_MORE_CANDIDATE at 1115 is well apart from the other KEY_MORE_* counters at 1040, 1095
     * and 1096.
     */
    public static final String KEY_MORE_CANDIDATE = "1115";
    public static final String KEY_MORE_COUNT = "1040";
    public static final String KEY_MORE_HANDWRITE_COUNT = "1095";
    public static final String KEY_MORE_OFFLINE_SPEECH_COUNT = "1096";
    public static final String KEY_NEW_FEATURE_BEGIN_BUTTON_COUNT = "1106";
    public static final String KEY_NEW_FEATURE_USE_COUNT = "1134";
    public static final String KEY_NEW_SKIN_INFO_CLICK_COUNT = "1084";
    public static final String KEY_NEW_SKIN_INFO_CLOSE_COUNT = "1085";
    /**
     * Notification events run show 1202, click 1203, then two entry codes at 1204 and 1205.
     */
    public static final String KEY_NOTIFICATION_CLICK = "1203";
    public static final String KEY_NOTIFICATION_ENTRY_LINGXI = "1205";
    public static final String KEY_NOTIFICATION_ENTRY_YUNYING = "1204";
    public static final String KEY_NOTIFICATION_SHOW = "1202";
    /**
     * Operation counters run banner 1107, skin 1108, dict 1109, app 1110 and plugin 1111, with
     * KEY_OPERATION_SHOW_COUNTS separate at 1225.
     */
    public static final String KEY_OPERATION_APP_COUNT = "1110";
    public static final String KEY_OPERATION_BANNER_COUNT = "1107";
    public static final String KEY_OPERATION_DICT_COUNT = "1109";
    public static final String KEY_OPERATION_PLUGIN_COUNT = "1111";
    public static final String KEY_OPERATION_SHOW_COUNTS = "1225";
    public static final String KEY_OPERATION_SKIN_COUNT = "1108";
    public static final String KEY_OP_SHOW = "1218";
    /**
     * Permission-manage codes run tip 1196, cancel 1197, setting 1198, so the tip code is the
     * lowest even though its name sorts last.
     */
    public static final String KEY_PERMISSION_MANAGE_CANCEL = "1197";
    public static final String KEY_PERMISSION_MANAGE_SETTING = "1198";
    public static final String KEY_PERMISSION_MANAGE_TIP = "1196";
    public static final String KEY_PICTURE_CLICK_SWITCH = "1262";
    public static final String KEY_PICTURE_SWIPE_SWITCH = "1265";
    /**
     * The pinyin cloud trio is request 1281, success 1282 and failure 1283; the request field is
     * listed further down under KEY_SEND_.
     */
    public static final String KEY_PINYIN_CLOUD_CALLBACK_FAIL = "1283";
    public static final String KEY_PINYIN_CLOUD_CALLBACK_SUCCESS = "1282";
    /**
     * Preview clicks are activity 1078, share 1079 and download 1080.
     */
    public static final String KEY_PREVIEW_ACTIVITY_CLICK_COUNT = "1078";
    public static final String KEY_PREVIEW_DOWNLOAD_CLICK_COUNT = "1080";
    public static final String KEY_PREVIEW_SHARE_CLICK_COUNT = "1079";
    public static final String KEY_PY26_USE_COUNT = "1010";
    public static final String KEY_PY26_USE_WORDS_COUNT = "1011";
    public static final String KEY_PY9_USE_COUNT = "1006";
    public static final String KEY_PY9_USE_WORDS_COUNT = "1007";
    /**
     * The recommend-app sure, cancel and interrupt codes are 1050, 1051 and 1052, directly after
     * the matching KEY_VIFY_ sure and cancel codes 1048 and 1049.
     */
    public static final String KEY_RECOMMEND_APP_CANCLE_COUNT = "1051";
    public static final String KEY_RECOMMEND_APP_FLOAT_WINDOW_COUNT = "1091";
    public static final String KEY_RECOMMEND_APP_INTERUPT_COUNT = "1052";
    public static final String KEY_RECOMMEND_APP_SURE_COUNT = "1050";
    /**
     * The four to-enable codes fill 1210 to 1213: the REMOVE pair takes 1210 and 1211, the MEM
     * pair 1212 and 1213.
     */
    public static final String KEY_REMOVE_TOENABLE_NOTSTIILL_DIAN = "1211";
    public static final String KEY_REMOVE_TOENABLE_STIILL_DIAN = "1210";
    public static final String KEY_SEND_PICTURE_IN_ACCESSIBILITY = "1322";
    public static final String KEY_SEND_PINYIN_CLOUD_REQUEST = "1281";
    public static final String KEY_SETTING_APP_RECOMMEND = "1104";
    public static final String KEY_SETTING_ICON_COUNT = "1041";
    public static final String KEY_SETTING_LAYOUT_SET_COUNT = "1037";
    public static final String KEY_SHORTCUT_MENU_ICON_COUNT = "1012";
    /**
     * The five SHUANGDAN codes fill 1162 to 1166: entrance, share button, then three share
     * targets.
     */
    public static final String KEY_SHUANGDAN_ENTRANCE = "1162";
    public static final String KEY_SHUANGDAN_SHARE_BUTTON = "1163";
    public static final String KEY_SHUANGDAN_SHARE_QQ = "1165";
    public static final String KEY_SHUANGDAN_SHARE_WEIBO = "1166";
    public static final String KEY_SHUANGDAN_SHARE_WEIXIN = "1164";
    public static final String KEY_SHUANGJIAN_LAYOUT_USE_COUNT = "1274";
    /**
     * Skin picture-flow codes run album 1249, camera 1250, crop next 1251 and setting experience
     * 1252.
     */
    public static final String KEY_SKIN_CROP_NEXT_CLICK = "1251";
    public static final String KEY_SKIN_DOWNLOAD_CANCEL = "1152";
    public static final String KEY_SKIN_DOWNLOAD_SURE = "1153";
    public static final String KEY_SKIN_FROM_SYSTEM_ALBUM_CLICK = "1249";
    public static final String KEY_SKIN_FROM_SYSTEM_CAMERA_CLICK = "1250";
    public static final String KEY_SKIN_SETTING_EXPERIENCE_CLICK = "1252";
    public static final String KEY_SOGOU_SKIN_INSIDE_CLICK = "1224";
    public static final String KEY_SOGO_LAYOUT_USE_COUNT = "1321";
    public static final String KEY_SPACE_LONG_PRESS = "1259";
    public static final String KEY_SPEECH_LANGUAGE_COUNT = "1130";
    public static final String KEY_SPEECH_SHARE_COUNT = "1132";
    public static final String KEY_SPEECH_SHARE_SHOW_COUNT = "1131";
    /**
     * Tag-lexicon counters are split: classify 1046 and user 1047, hot word 1093 and hot word from
     * dialog 1094.
     */
    public static final String KEY_TAG_LEXICON_CLASSIFY_COUNT = "1046";
    public static final String KEY_TAG_LEXICON_HOT_WORD_COUNT = "1093";
    public static final String KEY_TAG_LEXICON_HOT_WORD_FROM_DIALOG_COUNT = "1094";
    public static final String KEY_TAG_LEXICON_USER_COUNT = "1047";
    /**
     * Theme counters fill 1042 to 1045, with KEY_THEME_LOCAL_COUNT separate at 1090.
     */
    public static final String KEY_THEME_CLASSIFY_COUNT = "1044";
    public static final String KEY_THEME_LOCAL_COUNT = "1090";
    public static final String KEY_THEME_RANKING_COUNT = "1043";
    public static final String KEY_THEME_RECOMMEND_COUNT = "1042";
    public static final String KEY_THEME_USEDEFINE_COUNT = "1045";
    public static final String KEY_TRIM_MEMORY = "1312";
    /**
     * KEY_TYPE holds the word type, so it is a field key and not an event code.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_UNCHECK_RINGDIY_COUNT = "1133";
    public static final String KEY_USER_CENTER_COUNT = "1039";
    public static final String KEY_USER_DEFINED_THEME_COUNT = "1035";
    public static final String KEY_USE_LOG_UPLOAD_CNT = "1313";
    /**
     * VIFY codes are sure 1048, cancel 1049 and interrupt 1053.
     */
    public static final String KEY_VIFY_CANCLE_COUNT = "1049";
    public static final String KEY_VIFY_INTERUPT_COUNT = "1053";
    public static final String KEY_VIFY_SURE_COUNT = "1048";
    /**
     * Voice error codes come in two groups: 1194 and 1195, then 1199 to 1201 for the VOICEOFERROR
     * reason, known and setting events.
     */
    public static final String KEY_VOICEERROR_REASON = "1194";
    public static final String KEY_VOICEERROR_REASON_KNOWN = "1195";
    public static final String KEY_VOICEOFERROR_REASON = "1199";
    public static final String KEY_VOICEOFERROR_REASON_KNOWN = "1200";
    public static final String KEY_VOICEOFERROR_REASON_SETTING = "1201";
    public static final String KEY_VOICE_BUTTON_ICON_COUNT = "1014";
    public static final String KEY_WORD_FILTER_COUNT = "1114";
    public static final String KEY_YUANXIAO_COUNT = "1105";
    /**
     * LOG_-prefixed string fields hold keys beginning log_, except the split symbols and
     * LOG_VERSION, which hold separators and a version tag.
     */
    public static final String LOG_ACTION = "log_action";
    public static final String LOG_APN = "log_apn";
    public static final String LOG_APPCONFIG = "log_appconfig";
    public static final String LOG_CREATE_TIME = "log_create_time";
    /**
     * This key is log_downloadFromID in mixed case, unlike the all-lower-case log_ keys around it;
     * matching must keep its case.
     */
    public static final String LOG_DOWNLOAD_ID = "log_downloadFromID";
    public static final String LOG_END = "log_end";
    public static final String LOG_IME_VERSION = "log_ime_version";
    public static final String LOG_MAP_KEY = "log_map_key";
    public static final String LOG_OSID = "log_osid";
    /**
     * String.split takes a regular expression, and a lone vertical bar there means alternation
     * between two empty patterns, so splitting on this value needs it quoted, for example with
     * Pattern.quote, to split on the character itself.
     */
    public static final String LOG_SPLIT_BAR_VERTICAL = "|";
    public static final String LOG_SPLIT_COMMA = ",";
    /**
     * LOG_SPLIT_LEN is an int, not a separator string, despite sitting among the split symbols.
     */
    public static final int LOG_SPLIT_LEN = 2;
    public static final String LOG_SPLIT_SYMBOL_COLON = ":";
    /**
     * Despite its name, LOG_SPLIT_SYMBOL_VERTICAL holds a semicolon, the same text as SEMICOLON;
     * the vertical bar is LOG_SPLIT_BAR_VERTICAL.
     */
    public static final String LOG_SPLIT_SYMBOL_VERTICAL = ";";
    public static final String LOG_START = "log_start";
    public static final String LOG_TOP_ACTIVITY = "log_top_activity";
    public static final String LOG_USER_AGENT = "log_user_agent";
    /**
     * LOG_VERSION is the string V1, compared as text.
     */
    public static final String LOG_VERSION = "V1";
    /**
     * MAX_CRASH_FILE is declared long and equals 1024 × 1024 = 1048576, so comparing it with a
     * long length needs no cast.
     */
    public static final long MAX_CRASH_FILE = 1048576;
    /**
     * An int threshold of 5, kept apart from DEFAULT_UPLOAD_LOG_NUMBER, which is 2.
     */
    public static final int MIN_UPLOAD_VOICE_LOG_COUNT = 5;
    /**
     * MONITORLOG holds clientinterlog while NEWMONITORLOG holds monitorlog, so the tag text
     * monitorlog belongs to the NEW field.
     */
    public static final String MONITORLOG = "clientinterlog";
    /**
     * The MSG_COLLECT_* ids are 33 to 38, hex 0x21 to 0x26, so all six share high nibble 0x20 and
     * differ only in the low nibble: MAP 1, LONG 2, INT 3, STRING 4, LOG 5, CRASH_LOG 6.
     */
    public static final int MSG_COLLECT_CRASH_LOG = 38;
    public static final int MSG_COLLECT_INT = 35;
    public static final int MSG_COLLECT_LOG = 37;
    public static final int MSG_COLLECT_LONG = 34;
    public static final int MSG_COLLECT_MAP = 33;
    public static final int MSG_COLLECT_STRING = 36;
    /**
     * MSG_MASK_HIGH is 240 (0xF0) and MSG_MASK_LOW is 15 (0x0F); applied with bitwise and to
     * MSG_COLLECT_LOG (37) they give 32 and 5, so a new id keeps the same split only if it is
     * chosen within its family's sixteen-value block.
     */
    public static final int MSG_MASK_HIGH = 240;
    public static final int MSG_MASK_LOW = 15;
    /**
     * MSG_SAVE_LOGDATABASE is 49 (0x31) and MSG_UPLOAD_LOG is 65 (0x41); masking gives high parts
     * 48 and 64, both with low part 1, so each opens its own family distinct from the 0x20 collect
     * ids.
     */
    public static final int MSG_SAVE_LOGDATABASE = 49;
    public static final int MSG_UPLOAD_LOG = 65;
    public static final String NEWMONITORLOG = "monitorlog";
    /**
     * NOTICELOG and OPLOG both hold oplog, so notice records and op records carry one tag and
     * cannot be split by tag alone.
     */
    public static final String NOTICELOG = "oplog";
    /**
     * Notice get and close codes pair at a fixed offset of 5: new product 1068 and 1073, new theme
     * 1069 and 1074, update 1070 and 1075, hotword 1071 and 1076, feedback 1072 and 1077.
     */
    public static final String NOTICE_FEED_BACK_CLOSE_COUNT = "1077";
    public static final String NOTICE_FEED_BACK_COUNT = "1072";
    public static final String NOTICE_HAS_NEW_SKIN_INFO_COUNT = "1086";
    public static final String NOTICE_HOTWORD_CLOSE_COUNT = "1076";
    public static final String NOTICE_HOTWORD_GET_COUNT = "1071";
    /**
     * The three NOTICE_MSG_* fields hold word keys (msg_custom_notification, notice_id,
     * msg_scn_pos) rather than digit codes.
     */
    public static final String NOTICE_MSG_CUSTOM_NOTIFICATION = "msg_custom_notification";
    public static final String NOTICE_MSG_ID = "notice_id";
    public static final String NOTICE_MSG_SCNPOS = "msg_scn_pos";
    public static final String NOTICE_NEW_PRODUCT_CLOSE_COUNT = "1073";
    public static final String NOTICE_NEW_PRODUCT_GET_COUNT = "1068";
    public static final String NOTICE_NEW_THEME_CLOSE_COUNT = "1074";
    public static final String NOTICE_NEW_THEME_COUNT = "1069";
    public static final String NOTICE_UPDATE_CLOSE_COUNT = "1075";
    public static final String NOTICE_UPDATE_GET_COUNT = "1070";
    public static final String OPLOG = "oplog";
    /**
     * OPLOG_KEY_* keys share the key_oplog_ prefix and are written together with OPLOG records.
     */
    public static final String OPLOG_KEY_ACTION = "key_oplog_action";
    public static final String OPLOG_KEY_APPEND = "key_oplog_append";
    public static final String OPLOG_KEY_TYPE = "key_oplog_type";
    public static final String OP_CODE = "opcode";
    public static final String REAL_TIME_FEE_LOG = "realtimefeelog";
    /**
     * SCENE_MSG_CUSTOM is "1" and SCENE_MSG_SYSTEM_DEFAULT is "0", bare values for a scene key.
     */
    public static final String SCENE_MSG_CUSTOM = "1";
    public static final String SCENE_MSG_SYSTEM_DEFAULT = "0";
    public static final String SEMICOLON = ";";
    /**
     * SMARTCRASHLOG is x-sch, an x- tag distinct from the plain CRASHLOG tag crashlog.
     */
    public static final String SMARTCRASHLOG = "x-sch";
    public static final String STATLOG = "statlog";
    /**
     * T_*_STRING fields are bare lower-case words with no prefix; T_OTHER_STRING and ERR_OTHER
     * both hold other, so the word alone does not show which set it came from.
     */
    public static final String T_ACT_STRING = "act";
    public static final String T_BANNER_STRING = "banner";
    public static final String T_DOWNLOAD_STRING = "download";
    public static final String T_EXPRESSION_STRING = "expression";
    public static final String T_HOMEPAGE_STRING = "homepage";
    public static final String T_MENU_STRING = "menu";
    public static final String T_OTHER_STRING = "other";
    /**
     * T_PERSIONALIZE_TRUE and FALSE are the strings "1" and "0", compared as text and not as
     * booleans.
     */
    public static final String T_PERSIONALIZE_FALSE = "0";
    public static final String T_PERSIONALIZE_TRUE = "1";
    public static final String T_SET_STRING = "set";
    public static final String T_WEBAPP_STRING = "webapp";
    /**
     * UID holds the bare key uid, without a d_ or log_ prefix.
     */
    public static final String UID = "uid";
    /**
     * UNDEFINE_LOG holds a .log file name, like the other file-name fields.
     */
    public static final String UNDEFINE_LOG = "undefine.log";
    public static final String USELOG = "uselog";
    /**
     * USER_OPERATOR_ACTION is a snake-case key, not a file name, even though USER_STATICTICS just
     * below holds one.
     */
    public static final String USER_OPERATOR_ACTION = "user_operator_action";
    public static final String USER_STATICTICS = "user_statictics.log";
    /**
     * VIP_UEA_ENGINEXPERIENCELOG is x-vee, differing by one letter from ENGINEXPERIENCELOG's x-ee.
     */
    public static final String VIP_UEA_ENGINEXPERIENCELOG = "x-vee";
    /**
     * VOICELOG is a tag without an extension, while VOICE_ERROR and VOICE_USE are the file names
     * voice_error.log and voice_use.log.
     */
    public static final String VOICELOG = "voicelog";
    public static final String VOICE_ERROR = "voice_error.log";
    public static final String VOICE_USE = "voice_use.log";
}
