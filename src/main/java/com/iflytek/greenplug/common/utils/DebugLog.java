/*
 * Sends GreenPlug's messages to android.util.Log under the caller's tag. Only info messages check
 * the shared switch, and setDebugLogging flips it for every thread at once.
 */
package com.iflytek.greenplug.common.utils;

import android.util.Log;

/**
 * GreenPlug's log: information only while debug logging is on, warnings and errors always.
 */
public final class DebugLog {

    /**
     * Off until setDebugLogging(true) is called; volatile, so the next call to i from any thread
     * sees a change.
     */
    private static volatile boolean sDebugLogging;

    private DebugLog() {
    }

    public static void setDebugLogging(boolean debugLogging) {
        sDebugLogging = debugLogging;
    }

    public static void i(String tag, String msg) {
        if (sDebugLogging) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
