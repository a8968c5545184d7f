package app;

import com.iflytek.inputmethod.google.R;

public class IdResources {
    public static final int custom_dialog_list_background = R.id.custom_dialog_list_background;
    public static final int custom_dialog_list_icon = R.id.custom_dialog_list_icon;
    public static final int custom_dialog_list_text = R.id.custom_dialog_list_text;
    public static final int custom_dialog_list_radio = R.id.custom_dialog_list_radio;
    public static final int custom_dialog_list_checkbox = R.id.custom_dialog_list_checkbox;
    public static final int custom_dialog_title = R.id.custom_dialog_title;
    public static final int custom_dialog_content = R.id.custom_dialog_content;
    public static final int indeterminate_progress_message = R.id.indeterminate_progress_message;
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
    public static final int download_progress = R.id.download_progress;
    public static final int progress_number = R.id.progress_number;
}
