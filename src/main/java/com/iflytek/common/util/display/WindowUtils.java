package com.iflytek.common.util.display;

import android.view.View;

/**
 * Checks before a window is shown against a view.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * @return whether the view is still attached to a live window, so a popup may anchor on it
     */
    public static boolean checkViewAlive(View view) {
        return view != null && view.getWindowToken() != null && view.getWindowToken().isBinderAlive();
    }
}
