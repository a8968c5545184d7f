package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableRes {
    public static final int app_icon = R.drawable.app_icon;
    public static final int inner_app_window_placehodler = R.drawable.inner_app_window_placehodler;
}
