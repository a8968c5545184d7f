/*
 * Re-exports ten more layout resource ids from the generated R class under their own names; the
 * class is not final, but it holds only static constants.
 */
package app;

import com.iflytek.inputmethod.google.R;

public class LayoutResources {
    public static final int custom_dialog = R.layout.custom_dialog;
    public static final int custom_dialog_list_item = R.layout.custom_dialog_list_item;
    public static final int indeterminate_progress_layout = R.layout.indeterminate_progress_layout;
    public static final int setting_feedback_item = R.layout.setting_feedback_item;
    public static final int setting_friend_share_item = R.layout.setting_friend_share_item;
    public static final int setting_friend_share_layout = R.layout.setting_friend_share_layout;
    public static final int user_phrase_expand_list_child_item = R.layout.user_phrase_expand_list_child_item;
    public static final int user_phrase_expand_list_group_item = R.layout.user_phrase_expand_list_group_item;
    /**
     * An id holds no layout data; inflating one still needs a Context whose resources include the
     * R table the id comes from.
     */
    public static final int layout_auth_decl = R.layout.layout_auth_decl;
    public static final int download_dialog_progress = R.layout.download_dialog_progress;
}
