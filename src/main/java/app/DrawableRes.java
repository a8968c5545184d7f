/*
 * Re-exports a set of drawable resource ids from the generated R class as constants of this
 * package. Code here can then name these pictures without importing R: the app icon, the
 * collection and emoji tabs, the sticker shop entry, a settings background, the plugin screens'
 * icons and buttons, the pressed menu icon and the two switch states.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableRes {
    public static final int app_icon = R.drawable.app_icon;
    public static final int inner_app_window_placehodler = R.drawable.inner_app_window_placehodler;
    public static final int collection_ic = R.drawable.collection_ic;
    public static final int collection_ic_pressed = R.drawable.collection_ic_pressed;
    public static final int emoji_ic = R.drawable.emoji_ic;
    public static final int goto_doutu_shop_icon = R.drawable.goto_doutu_shop_icon;
    public static final int setting_tab_more_xpreference_bg = R.drawable.setting_tab_more_xpreference_bg;
    public static final int plugin_desc = R.drawable.plugin_desc;
    public static final int plugin_detail_disable = R.drawable.plugin_detail_disable;
    public static final int plugin_off = R.drawable.plugin_off;
    public static final int plugin_on = R.drawable.plugin_on;
    public static final int plugin_retry_selector = R.drawable.plugin_retry_selector;
    public static final int plugin_update_selector = R.drawable.plugin_update_selector;
    public static final int menu_ic_pressed = R.drawable.menu_ic_pressed;
    public static final int switch_off = R.drawable.switch_off;
    public static final int switch_on = R.drawable.switch_on;
}
