package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableRes2 {
    public static final int setting_tab_more_xpreference_bg = R.drawable.setting_tab_more_xpreference_bg;
}
