package com.iflytek.inputmethod.depend.input.skin;

import com.iflytek.inputmethod.depend.config.settings.RunConfig;

/**
 * Chooses the keyboard layout; remembers whether the user has set this input method as default.
 */
public final class LayoutChooser {

    private LayoutChooser() {
    }

    public static void setWhetherSetDef(boolean setDef) {
        RunConfig.setBoolean("key_whether_set_def", setDef);
    }
}
