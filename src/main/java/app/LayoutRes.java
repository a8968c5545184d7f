/*
 * Re-exports ten layout resource ids from the generated R class under the same names, so these
 * layouts can be inflated from this package without importing R.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class LayoutRes {
    public static final int inner_app_window = R.layout.inner_app_window;
    public static final int permission_list = R.layout.permission_list;
    public static final int permission_tip_dialog = R.layout.permission_tip_dialog;
    /**
     * Each value is a layout resource id, to be given to a LayoutInflater or setContentView, not a
     * view id for findViewById.
     */
    public static final int doutu_collect_picture_item_layout = R.layout.doutu_collect_picture_item_layout;
    public static final int doutu_net_picture_item_layout = R.layout.doutu_net_picture_item_layout;
    public static final int plugin_detail = R.layout.plugin_detail;
    public static final int wizard_index = R.layout.wizard_index;
    public static final int user_phrase_edit_activity_view = R.layout.user_phrase_edit_activity_view;
    public static final int user_phrase_manager_activity_view = R.layout.user_phrase_manager_activity_view;
    public static final int user_phrase_menu_view = R.layout.user_phrase_menu_view;
}
