package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableRes3 {
    public static final int menu_ic_pressed = R.drawable.menu_ic_pressed;
    public static final int switch_off = R.drawable.switch_off;
    public static final int switch_on = R.drawable.switch_on;
}
