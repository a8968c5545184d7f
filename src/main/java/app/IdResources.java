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
}
