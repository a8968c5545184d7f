package app;

import com.iflytek.inputmethod.depend.config.settings.Settings;

/**
 * Whether the landscape keyboard keeps layouts of its own, apart from the portrait ones: the
 * "setting_landscape_layout" setting, off by default.
 */
public final class LayoutFeature {

    private static final String KEY_LANDSCAPE_LAYOUT = "setting_landscape_layout";

    private LayoutFeature() {
    }

    public static boolean isEnabled() {
        return Settings.getBoolean(KEY_LANDSCAPE_LAYOUT, false);
    }
}
