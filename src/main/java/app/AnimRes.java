/*
 * Copies the four animation resource ids of the user-phrase menu from the google R class into
 * constants in this package.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class AnimRes {
    public static final int user_phrase_menu_fade_in = R.anim.user_phrase_menu_fade_in;
    public static final int user_phrase_menu_fade_out = R.anim.user_phrase_menu_fade_out;
    public static final int user_phrase_menu_in = R.anim.user_phrase_menu_in;
    public static final int user_phrase_menu_out = R.anim.user_phrase_menu_out;
}
