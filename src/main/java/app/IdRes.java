package app;

import com.iflytek.inputmethod.google.R;

public final class IdRes {
    public static final int doutu_collect_item_image = R.id.doutu_collect_item_image;
    public static final int doutu_net_picture_item_collect = R.id.doutu_net_picture_item_collect;
    public static final int doutu_net_picture_item_image = R.id.doutu_net_picture_item_image;
    public static final int id_plugin_net_msg = R.id.id_plugin_net_msg;
    public static final int id_plugin_new_version = R.id.id_plugin_new_version;
    public static final int id_plugin_size = R.id.id_plugin_size;
    public static final int id_plugin_uptime = R.id.id_plugin_uptime;
    public static final int konwnButton = R.id.konwnButton;
    public static final int permissionTip = R.id.permissionTip;
    public static final int permission_software_list = R.id.permission_software_list;
    public static final int plugin_description = R.id.plugin_description;
    public static final int plugin_description_linearLayout = R.id.plugin_description_linearLayout;
    public static final int plugin_description_title = R.id.plugin_description_title;
    public static final int plugin_icon = R.id.plugin_icon;
    public static final int plugin_name = R.id.plugin_name;
    public static final int plugin_scrollview = R.id.plugin_scrollview;
    public static final int plugin_setup = R.id.plugin_setup;
    public static final int plugin_state_icon = R.id.plugin_state_icon;
    public static final int plugin_status = R.id.plugin_status;
    public static final int pulgin_install_btn = R.id.pulgin_install_btn;
    public static final int pulgin_update_btn = R.id.pulgin_update_btn;
    public static final int setting_more_them_back_re = R.id.setting_more_them_back_re;
    public static final int setting_plugin_load_error_imageview = R.id.setting_plugin_load_error_imageview;
    public static final int setting_plugin_wait_layout = R.id.setting_plugin_wait_layout;
    public static final int setting_plugin_wait_progressbar = R.id.setting_plugin_wait_progressbar;
    public static final int setting_plugin_wait_textview = R.id.setting_plugin_wait_textview;
    public static final int title = R.id.title;
    public static final int tv_ip = R.id.tv_ip;
    public static final int userphrase_detail_errview = R.id.userphrase_detail_errview;
    public static final int userphrase_detail_return_btn_layout = R.id.userphrase_detail_return_btn_layout;
}
