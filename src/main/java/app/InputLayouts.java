/*
 * Re-exports one layout resource id from the generated R class under its own name.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class InputLayouts {
    public static final int user_phrase_add_group_view = R.layout.user_phrase_add_group_view;
}
