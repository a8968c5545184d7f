/*
 * Gives three of the app R class's plugin color ids short names inside this package.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class ColorRes {
    public static final int plugin_disable = R.color.plugin_disable;
    public static final int plugin_status_disable_color = R.color.plugin_status_disable_color;
    public static final int plugin_status_enable_color = R.color.plugin_status_enable_color;
}
