/*
 * Holds the PopupAnimation style's resource id for this package.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class Styles {
    public static final int PopupAnimation = R.style.PopupAnimation;
}
