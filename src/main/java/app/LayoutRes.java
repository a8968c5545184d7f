package app;

import com.iflytek.inputmethod.google.R;

public final class LayoutRes {
    public static final int doutu_collect_picture_item_layout = R.layout.doutu_collect_picture_item_layout;
    public static final int doutu_net_picture_item_layout = R.layout.doutu_net_picture_item_layout;
}
