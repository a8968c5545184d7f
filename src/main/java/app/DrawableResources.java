package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableResources {
    public static final int class_dict_pull_away = R.drawable.class_dict_pull_away;
    public static final int class_dict_pull_down = R.drawable.class_dict_pull_down;
}
