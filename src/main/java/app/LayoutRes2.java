package app;

import com.iflytek.inputmethod.google.R;

public final class LayoutRes2 {
    public static final int wizard_index = R.layout.wizard_index;
    public static final int user_phrase_edit_activity_view = R.layout.user_phrase_edit_activity_view;
    public static final int user_phrase_manager_activity_view = R.layout.user_phrase_manager_activity_view;
    public static final int user_phrase_menu_view = R.layout.user_phrase_menu_view;
}
