/*
 * Ends the calling process at once by killing its own process id.
 */
package com.iflytek.greenplug.common.utils;

import android.os.Process;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
