/*
 * Re-exports five view ids from the generated R class under the same names, so code in this
 * package can find those views without importing R.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class InputIds {
    public static final int add_group_cancel_button = R.id.add_group_cancel_button;
    public static final int add_group_et = R.id.add_group_et;
    public static final int add_group_save_button = R.id.add_group_save_button;
    public static final int add_group_title = R.id.add_group_title;
    public static final int group_name_length_tv = R.id.group_name_length_tv;
}
