package app;

import com.iflytek.inputmethod.depend.config.settings.Settings;

/**
 * The input method's settings as the data service hands them out.
 */
public class ImeSettingsProvider {

    private static final String KEY_OVERLAP = "key_keyboard_overlap";

    /**
     * Whether the keyboard is shown over the app rather than beside it.
     */
    public boolean isOverlap() {
        return Settings.getBoolean(KEY_OVERLAP, false);
    }
}
