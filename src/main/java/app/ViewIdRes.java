/*
 * Re-exports four view id resources from the app's R class as constants.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class ViewIdRes {
    public static final int text_bakctips2 = R.id.text_bakctips2;
    public static final int text_step1 = R.id.text_step1;
    public static final int text_step2 = R.id.text_step2;
    public static final int wizard_bottom_logo = R.id.wizard_bottom_logo;
}
