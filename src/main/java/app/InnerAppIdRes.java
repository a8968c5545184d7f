/*
 * Gathers the inner app window's view ids from the generated R.id class under the same names: its
 * setting, title, detail, image, OK and cancel buttons, content layout and tips.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class InnerAppIdRes {
    public static final int inner_app_window_setting = R.id.inner_app_window_setting;
    public static final int inner_app_window_title = R.id.inner_app_window_title;
    public static final int inner_app_window_detail = R.id.inner_app_window_detail;
    public static final int inner_app_window_img = R.id.inner_app_window_img;
    public static final int inner_app_window_ok = R.id.inner_app_window_ok;
    public static final int inner_app_window_cancel = R.id.inner_app_window_cancel;
    public static final int inner_app_window_content_layout = R.id.inner_app_window_content_layout;
    public static final int inner_app_window_tips = R.id.inner_app_window_tips;
}
