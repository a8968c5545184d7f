package app;

import com.iflytek.inputmethod.google.R;

public final class LayoutRes {
    public static final int inner_app_window = R.layout.inner_app_window;
}
