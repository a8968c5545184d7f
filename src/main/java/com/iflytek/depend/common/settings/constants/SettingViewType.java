/*
 * View-type integers that pack a screen's identity into bit fields: bits 8 to 15 pick the main
 * screen, bits 4 to 7 a tab, and bits 0 to 3 a child page. The static helpers mask a full type
 * down to one of these levels. SettingLauncher switches on getMainType to choose the activity and
 * passes the full type along as an extra. Example: THEME_RANK 0x0713 gives main type 0x0700
 * (SETTING_TAB), tab parent 0x0710 (TAB_THEME) and child 3.
 */
package com.iflytek.depend.common.settings.constants;

public class SettingViewType {

    public static final int INVALID = -1; //invalid
    
    // obtain setting main view type by combining above SETTING_*** and TAB_**** 
    public static final int TYPE_MASK = 0xff00;

    public static final int SUB_TYPE_MASK = 0xf0;

    /**
     * Keeps the main type and the tab nibble but drops the child nibble, so 0x0762 maps to 0x0760
     * (TAB_EXPRESSION).
     */
    public static final int TAB_FLAG = 0xfff0;
    
    public static final int ENTRY = 0x0100; // 入口主界面（可能为向导界面，也可能为更新界面）
    
    public static final int SETTING_TAB = 0x0700; // 设置总的tab分页
    
    public static final int PLUGIN_MGR = 0x2100; //插件管理
    
    public static final int PLUGIN_ACTIVITY = 0x3100; //插件View
    
    public static final int PLUGIN_DETAIL_ACTIVITY = 0x3200; //插件详情View
    
    public static final int PLUGIN_SPEECH = 0x1C00; //第三方联合主界面
    
    public static final int THEME_DETAIL = 0x1D00; //主题详情

    public static final int DOWNLOAD = 0x1E00; //下载界面

    public static final int UPDATE_VERSION = 0x1900; //更新界面
    
    public static final int HTML_VIEW = 0x1600; // webView界面
    
    public static final int GUIDE_VIEW = 0x1500; //引导页界面

    public static final int HELP_SETTING = 0x1300; // 帮助主界面
    
    public static final int CUSTOM_SYMBOL = 0x2600; //自定义特殊符号
    
    public static final int CUSTOM_SYMBOL_HELP = 0x2700; //自定义特殊符号使用帮助
    
    /**
     * A string key, unlike the rest, so it never goes through the masks.
     */
    public static final String BACK_VIEW = "back_view"; // 直接返回上个Activity，关闭当前界面
    
    public static final int SKIN_TRY = 0x2300; // 皮肤试用
    
    public static final int THEME_CLASSIFY_DETAIL = 0x2000; // 主题分类详情

    
    public static final int PREF_SETTING_LAYOUT = 0xF00; // 设置布局大小
    
    public static final int PREF_SYS_SETTING = 0x0800; // 系统设置主界面
    
    public static final int PREF_SPEECH_SETTING = 0xB00; // 语音设置主界面
 
    public static final int CLASSDICT_SUB_VIEW = 0x2C00; // 定义词库二级页面。

    /**
     * Tab constants have a zero child nibble. Their children below put 1 to 4 in that nibble in no
     * fixed display order (THEME_RANK is 3, THEME_CLASSIFY is 4).
     */
    public static final int TAB_THEME = 0x0710; // 主题皮肤栏

    public static final int THEME_LOCAL = 0x0711; // 本地

    public static final int THEME_REC = 0x0712; // 推荐

    public static final int THEME_CLASSIFY = 0x0714; // 分类

    public static final int THEME_RANK = 0x0713; // 排行

    public static final int TAB_EXPRESSION = 0x0760; // 表情栏

    public static final int TAB_EXPRESSION_RECOMMEND = 0x0762; // 推荐

    public static final int TAB_EXPRESSION_PICTURE = 0x0763; // 表情图片

    public static final int TAB_EXPRESSION_CLASSIFY = 0x0761; // 分类

    public static final int TAB_DICT = 0x0750; // 词库
    
    public static final int DICT_REC = 0x0752; // 推荐

    public static final int DICT_HOT = 0x0751; // 排行

    public static final int DICT_LOCAL = 0x0753; // 本地
    
    public static final int TAB_APP = 0x0740; // APP栏
    
    public static final int APP_REC = 0x0741; // APP推荐

    public static final int APP_GAME = 0x0742; // 游戏推荐
    
    public static final int APP_REQ = 0x0743; // 请求应用
    
    public static final int TAB_MORE_SETTING = 0x0720; // 更多栏
    
    public static final int TAB_USERCENTER = 0x0730; // 用户中心
    
    public static final int NEWFEATURE = 0x0400; // 新特性
    
    public static final int SPLASH = 0x0300; // 闪屏界面
    
    public static final int WIZARD = 0x0200; // 向导界面
    
    public static final int PREF_HANDWRITE_SETTING = 0xC00; // 手写设置主界面

    public static final int PREF_INPUT_SETTING = 0x900; // 输入设置主界面

    public static final int PREF_KEYBOARD_SETTING = 0xA00; // 软键盘界面

    public static final int PREF_FUZZY_PINYIN = 0xE00; // 模糊音主界面

    public static final int PREF_NOTIFICATION_SETTING = 0xD00; // 通知栏设置界面
    
    public static final int PREF_CUSTOM_CAND = 0x1000; // 个性化候选栏设置界面
    
    public static final int PREF_TRAFFIC_STATISTICS = 0x1100; // 流量统计界面

    public static final int PREF_SPPECH_GRAY = 0x1400; // 语音灰度界面

    public static final int SUGGEST_FIRST_CLASSIFY_VIEW = 0x1800;// 第一级反馈分类

    public static final int ABOUT_SETTING = 0x1700; // 关于界面

    public static final int PREF_SPEECH_WORDUPLOAD = 0x1200;// 语音自动收词界面

    public static final int SUGGEST_SECOND_CLASSIFY_VIEW = 0x2F00;// 第二级反馈分类
    
    //帐号信息记录；
    public static final int ACCOUNT_VIEW = 0x4200;
    //手动备份；
    public static final int ACCOUNT_BACKUP_VIEW = 0x4400;
    //自动备份；
    public static final int ACCOUNT_AUTO_BACKUP_VIEW = 0X4300;
    
    public static final int PERSONALIZATION_SPEECH_VIEW=0X4100;
    
    //云服务
    public static final int OPERATION_NEW = 0x2A00;
    //恢复；
    public static final int ACCOUNT_RECOVER_VIEW = 0x4500;
    
    public static final int OPERATION_BACK_VIEW = 0x3000;
    
    //系统输入法设置
    public static final int SYS_IME_SETTING = 0x2B00;
    
    public static final int LINGXI_HANDLE_VIEW = 0x2900;
    
    public static final int LOCAL_EXP_PACKAGE_VIEW = 0x3500;
    
    public static final int EXP_DETAIL = 0x1B00;
    
    public static final int EXP_CLASSIFY_DETAIL = 0x3300;
    
    public static final int EXP_IMPORT = 0x2500;
    
    public static final int YUNYIN_NEWFEATURE = 0x4000;
    
    public static final int LOCAL_EXP_PICTURE_MANAGER_VIEW = 0x3600;
    
    public static final int EXP_PACKAGE_MANAGER_VIEW = 0x3700;

    public static final int IME_OEM_DIALOG = 0x3800;
     
    /**
     * A main type whose children APP_IND_REC and APP_IND_GAME sit directly in the child nibble,
     * with no tab nibble.
     */
    public static final int APP_INDEPENDENT = 0x2800;
                          
    public static final int APP_IND_REC = 0x2801;
    
    public static final int APP_IND_GAME = 0x2802;
    
    //自动更新皮肤间隔
    public static final int SKIN_UPDATE_INTERVAL_SETTING_VIEW = 0x3900;
    
    public static final int APP_DETAIL = 0x1F00;
    
    /**
     * Compared against getChildType results, so the single value 1 matches both APP_REC (0x0741)
     * and APP_IND_REC (0x2801).
     */
    public static final int APP_CHILD_REC = 0x0001;
    
    public static final int APP_CHILD_GAME = 0x0002;
    
    public static final int APP_CHILD_REQ = 0x0003;
    
    public static final int CHILD_TYPE_MASK = 0x000F;
    
    /** 获取tab父类型 */
    public static int getTabParentType(int type) {
        // Example: getTabParentType(0x0741) is 0x0740 (TAB_APP). A value that is already a tab
        // comes back unchanged.
        return type & TAB_FLAG;
    }
    
    /** 获取SettingViewType的main type */
    public static int getMainType(int type) {
        return type & TYPE_MASK;
    }
    
    public static int getChildType(int type) {
        // Returns 0 to 15. A main screen or tab, whose low nibble is zero, yields 0.
        return type & CHILD_TYPE_MASK;
    }
    
    public static boolean isWizardView(int type) {
        return type == WIZARD;
    }
    
    public static boolean isEntryView(int type) {
        // Exact matches only, so a type that carries tab or child bits on top of one of these six
        // values returns false.
        return type == ENTRY 
                || type == WIZARD 
                || type == NEWFEATURE  
                || type == SPLASH 
                || type == OPERATION_NEW
                || type == YUNYIN_NEWFEATURE;
    }
}
