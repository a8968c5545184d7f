/*
 * Each hook checks the switch, then appends a prefixed entry to one shared list under the class
 * lock, so entries from different threads keep the order they arrived in.
 */
package com.iflytek.inputmethod.depend.datacollect.operatepath;

import com.iflytek.inputmethod.depend.config.settings.RunConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the path of screens, clicks and input-method changes a user takes, while collection is
 * switched on.
 */
public final class OpPathCollectHelper {

    /**
     * Only grows: entries are added in call order, e.g. "show:X" then "click:Y".
     */
    private static final List<String> sPath = new ArrayList<String>();

    private OpPathCollectHelper() {
    }

    public static boolean isNeedCollect() {
        // Read on every call, so turning the switch off stops recording at once; it is off when
        // unset.
        return RunConfig.getBoolean("key_op_path_collect", false);
    }

    public static synchronized void onViewShow(String view) {
        if (!isNeedCollect()) {
            return;
        }
        sPath.add("show:" + view);
    }

    public static synchronized void onViewClick(String view) {
        if (!isNeedCollect()) {
            return;
        }
        sPath.add("click:" + view);
    }

    public static synchronized void onIMEChange(String ime) {
        if (!isNeedCollect()) {
            return;
        }
        sPath.add("ime:" + ime);
    }
}
