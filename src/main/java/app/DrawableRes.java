package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableRes {
    public static final int app_icon = R.drawable.app_icon;
    public static final int inner_app_window_placehodler = R.drawable.inner_app_window_placehodler;
    public static final int collection_ic = R.drawable.collection_ic;
    public static final int collection_ic_pressed = R.drawable.collection_ic_pressed;
    public static final int emoji_ic = R.drawable.emoji_ic;
    public static final int goto_doutu_shop_icon = R.drawable.goto_doutu_shop_icon;
}
