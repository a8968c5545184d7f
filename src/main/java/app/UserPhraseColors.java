/*
 * Exposes one color resource id from the app's R class as a constant.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class UserPhraseColors {
    public static final int custom_edit_lefttip_text_color = R.color.custom_edit_lefttip_text_color;
}
