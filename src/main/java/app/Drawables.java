/*
 * Re-exports one drawable id, the floating pop's close icon, from R.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class Drawables {
    public static final int floating_pop_closed_ic = R.drawable.floating_pop_closed_ic;
}
