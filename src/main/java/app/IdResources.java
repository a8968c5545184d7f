/*
 * Gathers view ids from the generated R.id class, each field holding the id of the same name, so
 * code in this package can name them through one class.
 */
package app;

import com.iflytek.inputmethod.google.R;

public class IdResources {
    /**
     * Parts of a custom dialog's list row: background, icon, text, radio button and check box.
     */
    public static final int custom_dialog_list_background = R.id.custom_dialog_list_background;
    public static final int custom_dialog_list_icon = R.id.custom_dialog_list_icon;
    public static final int custom_dialog_list_text = R.id.custom_dialog_list_text;
    public static final int custom_dialog_list_radio = R.id.custom_dialog_list_radio;
    public static final int custom_dialog_list_checkbox = R.id.custom_dialog_list_checkbox;
    /**
     * Title and content areas of the custom dialog, then the message view of an indeterminate
     * progress dialog.
     */
    public static final int custom_dialog_title = R.id.custom_dialog_title;
    public static final int custom_dialog_content = R.id.custom_dialog_content;
    public static final int indeterminate_progress_message = R.id.indeterminate_progress_message;
    /**
     * Ids of the share and feedback screens: the share grid, the QR code image, the feedback icon
     * and title, and the share content image and text.
     */
    public static final int bottom_title = R.id.bottom_title;
    public static final int friend_share_grid_view = R.id.friend_share_grid_view;
    public static final int qr_code_image_view = R.id.qr_code_image_view;
    public static final int setting_feedback_icon = R.id.setting_feedback_icon;
    public static final int setting_feedback_title = R.id.setting_feedback_title;
    public static final int setting_share_content_image_view = R.id.setting_share_content_image_view;
    public static final int setting_share_content_text_view = R.id.setting_share_content_text_view;
    public static final int share_case_text_view = R.id.share_case_text_view;
    public static final int top_separate_view = R.id.top_separate_view;
    public static final int top_title = R.id.top_title;
    /**
     * Parts of a user phrase row; left_container, look_tv, group_content_tv, expand_img and
     * user_phrase_group_divider match the views a GroupViewHolder holds, and the three button
     * containers belong to the row's action row.
     */
    public static final int delete_btn_container = R.id.delete_btn_container;
    public static final int expand_img = R.id.expand_img;
    public static final int group_content_tv = R.id.group_content_tv;
    public static final int left_container = R.id.left_container;
    public static final int look_tv = R.id.look_tv;
    public static final int modify_btn_container = R.id.modify_btn_container;
    public static final int modify_tv = R.id.modify_tv;
    public static final int set_top_btn_container = R.id.set_top_btn_container;
    public static final int user_phrase_group_divider = R.id.user_phrase_group_divider;
    /**
     * Privacy authorisation views, then a download progress bar and its number.
     */
    public static final int auth_content = R.id.auth_content;
    public static final int priv_auth_check = R.id.priv_auth_check;
    public static final int priv_auth_decl = R.id.priv_auth_decl;
    public static final int download_progress = R.id.download_progress;
    public static final int progress_number = R.id.progress_number;
}
