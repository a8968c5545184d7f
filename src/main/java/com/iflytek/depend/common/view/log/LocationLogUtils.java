package com.iflytek.depend.common.view.log;

import android.view.View;

import com.iflytek.common.util.log.Logging;

/**
 * Logs where a view of the user-phrase list lies inside the root view, under the phrase text or the
 * name of the control it is.
 */
public final class LocationLogUtils {

    private static final String TAG = "LocationLogUtils";

    private LocationLogUtils() {
    }

    public static void collectUserPhraseContentKey(String content, View view, View rootView) {
        collect("content", content, view, rootView);
    }

    public static void collectUserPhraseHelpKey(String key, View view, View rootView) {
        collect("help", key, view, rootView);
    }

    private static void collect(String type, String key, View view, View rootView) {
        if (view == null || rootView == null || !view.isShown()) {
            return;
        }
        int[] at = new int[2];
        int[] root = new int[2];
        view.getLocationInWindow(at);
        rootView.getLocationInWindow(root);
        Logging.d(TAG, type + " " + key + " at " + (at[0] - root[0]) + "," + (at[1] - root[1])
                + " size " + view.getWidth() + "x" + view.getHeight());
    }
}
