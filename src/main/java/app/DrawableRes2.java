package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableRes2 {
    public static final int setting_tab_more_xpreference_bg = R.drawable.setting_tab_more_xpreference_bg;
    public static final int app_icon = R.drawable.app_icon;
    public static final int plugin_desc = R.drawable.plugin_desc;
    public static final int plugin_detail_disable = R.drawable.plugin_detail_disable;
    public static final int plugin_off = R.drawable.plugin_off;
    public static final int plugin_on = R.drawable.plugin_on;
    public static final int plugin_retry_selector = R.drawable.plugin_retry_selector;
    public static final int plugin_update_selector = R.drawable.plugin_update_selector;
}
