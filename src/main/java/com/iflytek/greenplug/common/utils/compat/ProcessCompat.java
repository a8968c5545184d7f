package com.iflytek.greenplug.common.utils.compat;

import com.iflytek.greenplug.common.utils.reflect.MethodUtils;

/**
 * The process calls that the SDK hides, reached by reflection.
 */
public final class ProcessCompat {

    private ProcessCompat() {
    }

    /**
     * Renames the current process as the process list shows it; a null name leaves it as it is.
     */
    public static void setArgV0(String name) {
        if (name == null) {
            return;
        }
        try {
            MethodUtils.invokeStaticMethod(android.os.Process.class, "setArgV0", name);
        } catch (Exception e) {
            // The name only shows in the process list; the plugin runs on without it.
        }
    }
}
