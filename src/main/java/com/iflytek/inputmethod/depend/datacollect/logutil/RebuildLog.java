package com.iflytek.inputmethod.depend.datacollect.logutil;

import com.iflytek.common.util.log.Logging;

/**
 * Timed debug events (an event name and a System.nanoTime stamp), written to the debug log while
 * debug logging is on.
 */
public final class RebuildLog {

    private RebuildLog() {
    }

    public static boolean isDebugLogging() {
        return Logging.isDebugLogging();
    }

    public static void d(String tag, String event, long time, String msg) {
        Logging.d(tag, event + " " + time + (msg == null ? "" : " " + msg));
    }
}
