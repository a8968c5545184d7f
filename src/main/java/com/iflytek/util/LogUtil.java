package com.iflytek.util;

import android.util.Log;

import com.iflytek.common.util.log.Logging;

/**
 * The log of the web container, on the program's {@link Logging}: info only while debug logging is
 * on, warnings and errors always.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static boolean isDebugLogging() {
        return Logging.isDebugLogging();
    }

    public static void i(String tag, String msg) {
        Logging.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Logging.e(tag, msg, t);
    }
}
