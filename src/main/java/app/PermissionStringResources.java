package app;

import com.iflytek.inputmethod.google.R;

public class PermissionStringResources {
    public static final int setting_waiting_button_text = R.string.setting_waiting_button_text;
    public static final int setting_reload_button_text = R.string.setting_reload_button_text;
    public static final int user_phrase_expand_list_modify_group_text = R.string.user_phrase_expand_list_modify_group_text;
    public static final int user_phrase_expand_list_modify_text = R.string.user_phrase_expand_list_modify_text;
}
