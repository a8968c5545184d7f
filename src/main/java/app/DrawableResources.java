/*
 * Re-exports from the generated R class the drawable ids of the app icon, the dictionary pull
 * arrows, the QR code and the share targets, as constants of this package.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class DrawableResources {
    public static final int app_icon = R.drawable.app_icon;
    public static final int class_dict_pull_away = R.drawable.class_dict_pull_away;
    public static final int class_dict_pull_down = R.drawable.class_dict_pull_down;
    public static final int ic_share_add = R.drawable.ic_share_add;
    public static final int qrcode = R.drawable.qrcode;
    public static final int share_current_window_ic = R.drawable.share_current_window_ic;
    public static final int share_to_friend = R.drawable.share_to_friend;
    public static final int share_to_time_line_icon = R.drawable.share_to_time_line_icon;
}
