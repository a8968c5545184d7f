/*
 * Fixed negative integer codes for input-method keys, plus helpers that turn text codes into these
 * values and sort them into groups. parseCode maps a string such as "F7" or "M2" onto the same
 * number space used by the constants. isSymbolSwitchKey and isMethodSwitchKey then classify a code
 * by its numeric range, not by name. Codes are compared by value only, so names that share a
 * number, such as -19, -20, -1036 or -1042 to -1046, count as the same key to any caller that
 * checks them.
 */
package com.iflytek.depend.common.input;

import com.iflytek.common.util.data.ConvertUtils;

import java.util.Locale;

// All the key code of inputmethod
public class KeyCode {
    /**
     * Small codes like this one are reached from text with the "M" prefix: parseCode("M2") gives
     * -2.
     */
    public static final int KEYCODE_MENU            = -2;           // menu
    public static final int KEYCODE_SETUP           = -3;           // Setup

    public static final int KEYCODE_HANDWRITE       = -4;           // show handwrite
    public static final int KEYCODE_SKIN_SETTING    = -6;           // show skin setting
    /**
     * Same value as KEYCODE_SWITCH_LAYOUT_WITH_MENU, so a check for either name matches both.
     */
    public static final int KEYCODE_SWTICH          = -19;          // Menu, More for layout switch
    public static final int KEYCODE_SWITCH_LAYOUT   = -1302;        // Menu, More for layout switch
    public static final int KEYCODE_SWITCH_LAYOUT_WITH_MENU = -19;  // Menu, More for layout selection
    /**
     * KEYCODE_USERPHRASE and KEYCODE_USER_PHRASE both hold -20 and are fully interchangeable.
     */
    public static final int KEYCODE_USERPHRASE      = -20;          // pu view
    public static final int KEYCODE_USER_PHRASE     = -20;          // pu view
    public static final int KEYCODE_RECOMMOND       = -10;          // cloud word recommond view
    public static final int KEYCODE_DELETE_ALL      = -1028;        // delete all content
    public static final int KEYCODE_COPY_ALL        = -1030;        // copy all content
    public static final int KEYCODE_PASTE           = -1031;        // paste content
    public static final int KEYCODE_COPY            = -1029;        // copy content

	public static final int KEYCODE_UPDATE          = -9;           // update
    public static final int KEYCODE_AUTO_UPDATE     = -14;          // auto update
    public static final int KEYCODE_AUTO_HOTWORD    = -15;          // auto hotword
    public static final int KEYCODE_NOTIFY          = -16;          // notify
    public static final int KEYCODE_DOWNLOAD        = -17;          // download
    public static final int KEYCODE_HOTWORD         = -23;          // hotword
    /**
     * Speech result keys use -1111 to -1113, and KEYCODE_SPEECH_FEEDBACK continues the run at
     * -1114.
     */
    public static final int KEYCODE_SPEECH_CONTINUE = -1111;        // speech continue
    public static final int KEYCODE_SPEECH_RETRY    = -1112;        // speech retry
    public static final int KEYCODE_SPEECH_SET_NET  = -1113;        // speech set net
    public static final int KEYCODE_FEEDBACK        = -13;          // feedback
    public static final int KEYCODE_SHARE           = -8;           // share

    /**
     * Codes from -1001 upward in magnitude match the "F" prefix: parseCode("F10") gives -1000 - 10
     * = -1010.
     */
    public static final int KEYCODE_RETURN          = -1010;        // return
    public static final int KEYCODE_EXP             = -1022;        //  onekey to input exprerssion
    public static final int KEYCODE_SWITCH_EXPRESSION = -1049;      //  onekey to input exprerssion
    public static final int KEYCODE_FONTSIZE        = -31;          // font size

    public static final int KEYCODE_BH              = -1325;        // bh
    public static final int KEYCODE_FULL_HCR        = -1327;        // full screen handwriting
    public static final int KEYCODE_HALF_HCR        = -1326;        // half screen handwriting

	public static final int KEYCODE_NIGHT_MODE      = -34;          // night pattern
    /**
     * -1036 is also the value of KEYCODE_SELECT_ALL, so this name and select-all cannot be told
     * apart by value.
     */
    @Deprecated
    public static final int KEYCODE_NIGHT_PATTERN   = -1036;        // night pattern

	public static final int KEYCODE_SKIN_INFO       = -35;          // skin info
    public static final int KEYCODE_VIBRATION       = -33;          // vibration
    public static final int KEYCODE_VOICE           = -32;          // voice
    public static final int KEYCODE_DEFAULT_CAIDAN_GUIDE = -61;     // caidan guide
    public static final int KEYCODE_ACCOUNT         = -62;          // account
	public static final int KEYCODE_MORE            = -1011;        // more
    public static final int KEYCODE_SETTING         = -1006;        // setting

    /**
     * parseCode("F1") yields -1001, this code.
     */
    public static final int KEYCODE_ENTER           = -1001;        // enter
    public static final int KEYCODE_BACKSPACE       = -1007;        // backspace
    public static final int KEYCODE_SPACE           = -1071;        // space
    /**
     * The space long-press keys run as a sequence: -1360 for the press, -1361 for the release and
     * -1362 for a cancel.
     */
    public static final int KEYCODE_SPACE_LONGPRESS = -1360;        // space press
    public static final int KEYCODE_SPACE_LONGPRESS_UP = -1361;        // space press
    public static final int KEYCODE_SPACE_LONGPRESS_CANCEL = -1362;        // space press
    public static final int KEYCODE_SEPARATOR       = -1070;        // separator
    public static final int KEYCODE_CLEAR           = -1069;        // clear
    public static final int KEYCODE_OFFLINE_SPEECH  = -43;          // offline speech
    public static final int KEYCODE_MORE_PLUGIN     = -42;          // more plugin
    public static final int KEYCODE_SPACE_SPEECH    = -41;          // space speech
    public static final int KEYCODE_PYCLOUD         = -40;          // pycloud
    public static final int KEYCODE_HANDCLOUD       = -38;          // handwriting cloud
    public static final int KEYCODE_MORE_VIEW           = -37;      // more view
    public static final int KEYCODE_ALPHA           = -36;          // abc
    public static final int KEYCODE_DELETE          = -1039;
    /**
     * Notice, menu-tab and search keys sit in the -9991 to -9998 block, well apart from the -1xxx
     * keyboard codes.
     */
    public static final int KEYCODE_DELETE_NOTICE   = -9996;        // delete notice
    public static final int KEYCODE_CLICK_NOTICE    = -9997;        // click notice
    public static final int KEYCODE_MENU_TAB        = -9998;        // menu tab
    public static final int KEYCODE_INPUT_EMOTICON  = -10000;       // onekey to input emoticon char

    /**
     * Layout choice keys fill -1322 to -1330, with the stroke and handwriting keys at -1325 to
     * -1327 in between.
     */
    public static final int KEYCODE_EN_26           = -1330;        // en 26
    public static final int KEYCODE_EN_13           = -1329;        // en 13
    public static final int KEYCODE_EN_9            = -1328;        // en 9
    public static final int KEYCODE_PY_26           = -1324;        // py 26
    public static final int KEYCODE_PY_13           = -1323;        // py 13
    public static final int KEYCODE_PY_9            = -1322;        // py 9

    public static final int KEYCODE_CAP_LOCK        = -1018;        // caps
    public static final int KEYCODE_LOCK            = -1019;        // lock
    public static final int KEYCODE_UNLOCK          = -1020;        // unlock
    public static final int KEYCODE_SMS             = -59;          // sms
    public static final int KEYCODE_TEN_CENT        = -58;          // ten cent
    public static final int KEYCODE_NOTIFY_WEB      = -57;          // notify web
    public static final int KEYCODE_GAME            = -56;          // game
    public static final int KEYCODE_CUSTOM_SWITCH_HAND  = -55;      // custom switch hand
    public static final int KEYCODE_CUSTOM_CAND     = -54;          // custom candidate
    public static final int KEYCODE_FINISHINPUT     = -50;          // finish input
    public static final int KEYCODE_NOTIFY_PLUGIN   = -49;          // notify plugin
    public static final int KEYCODE_NEW_FUNCTION        = -60;      // new function
    public static final int KEYCODE_CAND            = -65;          // candidate
    public static final int KEYCODE_CUSTOMCAND_PLUGIN = -44;        // load candidate plugin
    public static final int KEYCODE_HEIGHT          = -7;           // switch height and width
    /**
     * Shift uses three codes: -1021 for the key itself and -1017 and -1016 for the upper and lower
     * states.
     */
    public static final int KEYCODE_SHIFT           = -1021;        // shift
    public static final int KEYCODE_SHIFT_UPPER     = -1017;        // shift uppercase
    public static final int KEYCODE_SHIFT_LOWER     = -1016;        // shift lowercase

    public static final int KEYCODE_TRADITIONAL_SWTICH = -21;       // switch to traditional pattern

    @Deprecated
    public static final int KEYCODE_CONTACT_INSERT  = -1110;        // insert contact

    public static final int KEYCODE_DANZIGUOLV_DANZI  = -2043;      // single character filter
    public static final int KEYCODE_DANZIGUOLV_CANCEL = -2044;      // cancel single character filter

    //--------------------------Edit view key-----------------------------------
    public static final int KEYCODE_EDIT_UP         = -1042;        // up
    public static final int KEYCODE_EDIT_DOWN       = -1043;        // down
    public static final int KEYCODE_EDIT_LEFT       = -1044;        // left
    public static final int KEYCODE_EDIT_RIGHT      = -1045;        // right
    public static final int KEYCODE_EDIT_DEL        = -1046;        // delete

    /**
     * Switch keyboard type(sw/bh/py 26/13)
     */
    public static final int KEYCODE_SWITCH_KEYBOARD_TYPE = -1100;

    /**
     * Switch layout
     */
    @Deprecated
    public static final int KEYCODE_SWITCH_LAYOUT_WITH_DIALOG = -1008;

    /**
     * 左右分指切换
     */
    public static final int KEYCODE_SWITCH_LEFT_RIGHT   = -1309;    // 左右分指

    /**
     * 切换双手键盘
     */
    public static final int KEYCODE_SWITCH_BOTH_HANDS   = -1308;

    /**
     * switch to sym
     */
    public static final int KEYCODE_SWITCH_SYM      = -1200;

    /**
     * switch to sym
     */
    public static final int KEYCODE_SWITCH_GENERAL_EN_SYM      = -1214;

    /**
     * -1220 lies within -1299 to -1200, so isSymbolSwitchKey returns true for it.
     */
    public static final int KEYCODE_SWITCH_GENERAL_SOFT_HARD_SYM      = -1220;
    /**
     * switch to sym
     */
    public static final int KEYCODE_SWITCH_GENERAL_CN_SYM      = -1213;

    /**
     * switch to sym
     */
    public static final int KEYCODE_SWITCH_GENERAL_SYM      = -1215;


    /**
     * switch to sym
     */
    public static final int KEYCODE_SWITCH_OTHER_GENERAL_SYM      = -1216;

    /**
     * switch to sym digit
     */
    public static final int KEYCODE_SWITCH_SYMBOL_DIGIT = -1047;

    /**
     * Holds -1046, the same value as KEYCODE_EDIT_DEL.
     */
    public static final int KEYCODE_SWITCH_OTHER_IME    = -1046;

    public static final int KEYCODE_SWITCH_HCR_HALF_FULL    = -1048;

    public static final int KEYCODE_SWITCH_SPECIAL      = -1051;

    /**
     * -1053 is the upper end of the main isMethodSwitchKey range, and this code counts as a method
     * switch.
     */
    public static final int KEYCODE_SWITCH_METHOD      = -1053;

    public static final int KEYCODE_SWITCH_EDIT         = -1045;

    /**
     * -1062 is the first value past that range, so isMethodSwitchKey returns false for the digit
     * switch.
     */
    public static final int KEYCODE_SWITCH_DIGIT        = -1062;

    public static final int KEYCODE_SWITCH_DIGIT_MORE   = -1063;

    public static final int KEYCODE_SWITCH_DIGIT_CAND   = -1079;

    public static final int KEYCODE_SWITCH_ENG_DICT     = -1077;

    /**
     * Speech complete, cancel, confirm and diagnose take the consecutive values -1065 to -1068.
     */
    public static final int KEYCODE_SPEECH_COMPLETE     = -1065;

    public static final int KEYCODE_SPEECH_CONFIRM      = -1067;
    public static final int KEYCODE_SPEECH_FEEDBACK      = -1114;
    public static final int KEYCODE_SPEECH_LANGUAGE     = -1095;

    public static final int KEYCODE_SPEECH_CANCEL       = -1066;

    public static final int KEYCODE_SPEECH_DIAGNOSE     = -1068;

    public static final int KEYCODE_CLEAR_IN_DIANHUA_9_PINYIN     = -1074;

    public static final int KEYCODE_SPEECH_COMPLETE_TRANSPARENT = -1073;

    public static final int KEYCODE_HIDE                = -1009;

    /**
     * The four cursor moves take -1002 to -1005, while the center key is separate at -1078.
     */
    public static final int KEYCODE_CURSOR_LEFT         = -1002;

    public static final int KEYCODE_CURSOR_RIGHT        = -1003;

    public static final int KEYCODE_CURSOR_UP           = -1004;

    public static final int KEYCODE_CURSOR_DOWN         = -1005;

    public static final int KEYCODE_CURSOR_CENTER       = -1078;

    public static final int KEYCODE_PAGE_SCROLL         = -1115;

    public static final int KEYCODE_SWITCH_SPEECH_LONGPRESS     = -1116;

    public static final int KEYCODE_SWITCH_SPEECH       = -1064;
    public static final int KEYCODE_QUICK_SYM_EN       = -1117;
    public static final int KEYCODE_QUICK_SYM_CH       = -1118;

    /**
     * All eight two-way switches from here down hold values from -1054 to -1061, so each one is a
     * method switch key.
     */
    public static final int KEYCODE_SWITCH_BH_AB        = -1059;

    public static final int KEYCODE_SWITCH_EN_BH        = -1060;

    public static final int KEYCODE_SWITCH_PY_EN        = -1054;

    public static final int KEYCODE_SWITCH_EN_PY        = -1056;

    public static final int KEYCODE_SWITCH_AB_BH        = -1061;

    public static final int KEYCODE_SWITCH_BH_EN        = -1055;

    public static final int KEYCODE_SWITCH_PY_AB        = -1058;

    public static final int KEYCODE_SWITCH_AB_PY        = -1057;

    /**
     * -1229 falls within the symbol switch range.
     */
    public static final int KEYCODE_SWITCH_SYM_TITLE    = -1229;

    /**
     * Paging and line-end keys fill -1012 to -1015 and -1037 to -1038.
     */
    public static final int KEYCODE_PAGE_DOWN           = -1015;
    public static final int KEYCODE_PAGE_RIGHT          = -1013;
    public static final int KEYCODE_PAGE_LEFT           = -1012;
    public static final int KEYCODE_PAGE_UP             = -1014;
    public static final int KEYCODE_END                 = -1038;
    public static final int KEYCODE_HOME                = -1037;
    /**
     * Search keys use -9991 to -9995, next to the notice keys at -9996 and -9997.
     */
    public static final int KEYCODE_SEARCH_OPEN                = -9993;
    public static final int KEYCODE_SEARCH_CLOSE                = -9994;
    public static final int KEYCODE_SEARCH_CANCEL                = -9992;
    public static final int KEYCODE_SEARCH_CONFIRM                = -9995;
    public static final int KEYCODE_SEARCH_DO                = -9991;
    /**
     * Selection and cut keys take -1032 to -1036, and tab takes -1040.
     */
    public static final int KEYCODE_SELECT_ALL                = -1036;
    public static final int KEYCODE_STOP_SELECT                = -1035;
    public static final int KEYCODE_START_SELECT                = -1034;
    public static final int KEYCODE_CUT_ALL                = -1033;
    public static final int KEYCODE_CUT                = -1032;
    public static final int KEYCODE_TAB                 = -1040;

    // 微型键盘-----------------
    public static final int KEYCODE_LEFT                = -1041;
    /**
     * The right, up and down values are the same as KEYCODE_EDIT_DOWN, KEYCODE_EDIT_UP and
     * KEYCODE_EDIT_LEFT.
     */
    public static final int KEYCODE_RIGHT               = -1043;
    public static final int KEYCODE_UP                  = -1042;
    public static final int KEYCODE_DOWN                = -1044;
    //微型键盘-----------------

    //皮肤输入法
    public static final int KEYCODE_BACK                    = -1072;

    // enable plugin
    public static final int KEYCODE_ENABLE_PLUGIN                    = -45;

    /**
     * Change to half(HalfHand) size keyboard
     */
    public static final int KEYCODE_SWITCH_ONEHAND = -1333;
/**
 * -1335 lies outside the -1299 to -1200 band, so this symbol key does not count as a symbol switch
 * key.
 */
public static final int KEYCODE_CUSTOM_SYMBOL = -1335;

    public static final int KEYCODE_SWITCH_BOTHHAND = -1334;

    /**
     * landscape keyboards
     */
    public static final int KEYCODE_PY_9_LAND_D = -1337;
    /**
     * Landscape layouts fill -1336 to -1341, each as a pair of D and S variants.
     */
    public static final int KEYCODE_PY_9_LAND_S = -1336;
    public static final int KEYCODE_HB_LAND_D = -1339;
    public static final int KEYCODE_HB_LAND_S = -1338;
    public static final int KEYCODE_EN_9_LAND_S = -1340;
    public static final int KEYCODE_EN_9_LAND_D = -1341;

    /**
     * switch symbol and emoticon key
     */
    public static final int KEYCODE_SWITCH_SYM_CHINESE = -1202;
    /**
     * All four of these lie in -1299 to -1200, so isSymbolSwitchKey returns true for them.
     */
    public static final int KEYCODE_SWITCH_SYM_ENGLISH = -1203;
    public static final int KEYCODE_SWITCH_SYM_EMOTICON = -1204;
    public static final int KEYCODE_SWITCH_SYM_DIGIT = -1201;

    /**
     * -1317 is outside the symbol switch range, so isSymbolSwitchKey lists it explicitly.
     */
    public static final int KEYCODE_SWITCH_EXPRESSION_SYM_GK = -1317;

    /**
     * game assist keys
     */
    public static final int KEYCODE_GAMEASSIST_KEYBOARD = -1311;
    /**
     * Game assist keys take -1311 to -1316, and isSymbolSwitchKey names only
     * KEYCODE_GAMEASSIST_SYMBOL among them.
     */
    public static final int KEYCODE_GAMEASSIST_HIDE = -1312;
    public static final int KEYCODE_GAMEASSIST_DELETE = -1313;
    public static final int KEYCODE_GAMEASSIST_ENTER = -1314;
    public static final int KEYCODE_GAMEASSIST_SYMBOL = -1315;
    public static final int KEYCODE_GAMEASSIST_SPEECH = -1316;

    /**
     * 45键英文键盘
     */
    public static final int KEYCODE_SWITCH_HCRPAD_ENGLISH   = -1205;

    /**
     * Change to float keyboard
     */
    public static final int KEYCODE_CHANGE_INPUTVIEW_TO_FLOAT_GK = -1318;

    /**
     * Change to default keyboard
     */
    public static final int KEYCODE_CHANGE_INPUTVIEW_TO_DEFAULT_GK = -1319;

    /**
     * Switch to 9-key pinyin keyboard
     */
    public static final int KEYCODE_SWITCH_TO_9_PINYIN_GK = -1320;

    /**
     * Switch to 26-key pinyin keyboard
     */
    public static final int KEYCODE_SWITCH_TO_26_PINYIN_GK = -1321;


    /**
     * Open up associative words
     */
    public static final int KEYCODE_SWITCH_ASSOCIATIVE_WORD_OPEN_UP = -1096;

    /**
     * Parse Code To Int: "F" prefix maps to -(n + 1000), "M" prefix maps to -n
     */
    public static int parseCode(String code) {
        // Stays 0 when code is null, so a null input returns 0 and not a key code.
        int keyCode = 0;
        if (code != null) {
            // Upper-casing with the default locale lets lowercase prefixes such as "f7" match the
            // same way as "F7".
            code = code.toUpperCase(Locale.getDefault());
            if (code.startsWith("F")) {
                // Adds 1000 to the number after the prefix and negates it: "F71" gives -1071,
                // which is KEYCODE_SPACE.
                keyCode = -1000 - ConvertUtils.getInt(code.substring(1));
            } else if (code.startsWith("M")) {
                // The number after "M" is negated with no offset: "M19" gives -19.
                keyCode = -ConvertUtils.getInt(code.substring(1));
            } else {
                // Strings without a prefix pass straight to ConvertUtils.getInt, so "-1007" yields
                // -1007 unchanged.
                keyCode = ConvertUtils.getInt(code);
            }
        }
        return keyCode;
    }

    //is symbol switch keys
    public static boolean isSymbolSwitchKey(int keyCode) {
        // The range covers -1299 to -1200 inclusive: -1214 gives true, while -1300 and -1302
        // (KEYCODE_SWITCH_LAYOUT) give false.
        return (keyCode <= KEYCODE_SWITCH_SYM && keyCode > -1300) ||
                (KeyCode.KEYCODE_GAMEASSIST_SYMBOL == keyCode) ||
                (KeyCode.KEYCODE_SWITCH_EXPRESSION_SYM_GK == keyCode);
    }


    //is method switch keys
    public static boolean isMethodSwitchKey(int keyCode) {
        // Accepts -1061 to -1053 and, separately, -1083 to -1080; none of the constants here holds
        // a value in the second band.
        return (keyCode <= KEYCODE_SWITCH_METHOD && keyCode > KEYCODE_SWITCH_DIGIT) ||
                (keyCode <= -1080 && keyCode >= -1083);
    }
}
