package app;

import com.iflytek.inputmethod.google.R;

public class PermissionStringResources {
    public static final int accessibility_qq_not_support = R.string.accessibility_qq_not_support;
    public static final int setting_waiting_button_text = R.string.setting_waiting_button_text;
    public static final int setting_reload_button_text = R.string.setting_reload_button_text;
    public static final int button_text_cancel = R.string.button_text_cancel;
    public static final int content_recommend_to_friend = R.string.content_recommend_to_friend;
    public static final int friend_share_qr_code_tag = R.string.friend_share_qr_code_tag;
    public static final int setting_default_share_url = R.string.setting_default_share_url;
    public static final int setting_friend_share_content_title = R.string.setting_friend_share_content_title;
    public static final int setting_friend_share_content_title_withqrcode = R.string.setting_friend_share_content_title_withqrcode;
    public static final int setting_friend_share_qr_code_title = R.string.setting_friend_share_qr_code_title;
    public static final int setting_momo_package = R.string.setting_momo_package;
    public static final int setting_qq_package = R.string.setting_qq_package;
    public static final int setting_qq_to_friend_classname = R.string.setting_qq_to_friend_classname;
    public static final int setting_qq_to_pc_classname = R.string.setting_qq_to_pc_classname;
    public static final int setting_qzone_package = R.string.setting_qzone_package;
    public static final int setting_recommend_app_uninstalled_error_toast = R.string.setting_recommend_app_uninstalled_error_toast;
    public static final int setting_renren_package = R.string.setting_renren_package;
    public static final int setting_sina_weibo4g_package = R.string.setting_sina_weibo4g_package;
    public static final int setting_sina_weibo_package = R.string.setting_sina_weibo_package;
    public static final int setting_sougou_ime_package = R.string.setting_sougou_ime_package;
    public static final int setting_suggestion_feedback = R.string.setting_suggestion_feedback;
    public static final int setting_tencent_mm_package = R.string.setting_tencent_mm_package;
    public static final int setting_tencent_wblog_package = R.string.setting_tencent_wblog_package;
    public static final int setting_weixin_to_friend_classname = R.string.setting_weixin_to_friend_classname;
    public static final int setting_weixin_to_pc_classname = R.string.setting_weixin_to_pc_classname;
    public static final int share = R.string.share;
    public static final int share_current_window = R.string.share_current_window;
    public static final int share_more_button_text = R.string.share_more_button_text;
    public static final int share_to_qq_friend = R.string.share_to_qq_friend;
    public static final int share_to_qzone = R.string.share_to_qzone;
    public static final int share_to_renren = R.string.share_to_renren;
    public static final int waiting_dialog_content = R.string.waiting_dialog_content;
    public static final int waiting_dialog_title = R.string.waiting_dialog_title;
    public static final int wx_share_to_friend = R.string.wx_share_to_friend;
    public static final int wx_share_to_timeline = R.string.wx_share_to_timeline;
}
