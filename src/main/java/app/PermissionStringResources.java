package app;

import com.iflytek.inputmethod.google.R;

public class PermissionStringResources {
    public static final int setting_waiting_button_text = R.string.setting_waiting_button_text;
    public static final int setting_reload_button_text = R.string.setting_reload_button_text;
    public static final int accessibility_qq_not_support = R.string.accessibility_qq_not_support;
}
