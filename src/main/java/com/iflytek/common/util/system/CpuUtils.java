package com.iflytek.common.util.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

/**
 * The running process and how long the screen stays awake.
 */
public final class CpuUtils {

    private static final int DEFAULT_SCREEN_OFF_TIMEOUT = 30000;

    private CpuUtils() {
    }

    /**
     * @return the name of this process, or null when it is not listed (or context is null)
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * @return the screen-off timeout in milliseconds
     */
    public static int getWakeTimeout(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                DEFAULT_SCREEN_OFF_TIMEOUT);
    }
}
