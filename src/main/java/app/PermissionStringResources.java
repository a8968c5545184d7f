package app;

import com.iflytek.inputmethod.google.R;

public class PermissionStringResources {
    public static final int setting_waiting_button_text = R.string.setting_waiting_button_text;
    public static final int setting_reload_button_text = R.string.setting_reload_button_text;
    public static final int content_recommend_to_friend = R.string.content_recommend_to_friend;
    public static final int setting_momo_package = R.string.setting_momo_package;
    public static final int setting_qq_package = R.string.setting_qq_package;
    public static final int setting_qq_to_friend_classname = R.string.setting_qq_to_friend_classname;
    public static final int setting_qq_to_pc_classname = R.string.setting_qq_to_pc_classname;
    public static final int setting_qzone_package = R.string.setting_qzone_package;
    public static final int setting_renren_package = R.string.setting_renren_package;
    public static final int setting_sina_weibo4g_package = R.string.setting_sina_weibo4g_package;
    public static final int setting_sina_weibo_package = R.string.setting_sina_weibo_package;
    public static final int setting_sougou_ime_package = R.string.setting_sougou_ime_package;
    public static final int setting_tencent_wblog_package = R.string.setting_tencent_wblog_package;
    public static final int share = R.string.share;
    public static final int share_current_window = R.string.share_current_window;
    public static final int share_more_button_text = R.string.share_more_button_text;
    public static final int share_to_qq_friend = R.string.share_to_qq_friend;
    public static final int share_to_qzone = R.string.share_to_qzone;
    public static final int share_to_renren = R.string.share_to_renren;
    public static final int wx_share_to_friend = R.string.wx_share_to_friend;
    public static final int wx_share_to_timeline = R.string.wx_share_to_timeline;
}
