/*
 * Re-exports five string resource ids from the generated R class as constants under the same
 * names, so code in this package can use them without importing R.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class InnerAppStringRes {
    public static final int button_text_check = R.string.button_text_check;
    public static final int btn_txt_ignore = R.string.btn_txt_ignore;
    public static final int inner_app_window_setting = R.string.inner_app_window_setting;
    public static final int btn_txt_not_push_anymore = R.string.btn_txt_not_push_anymore;
    public static final int button_text_cancel = R.string.button_text_cancel;
}
