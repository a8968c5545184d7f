package com.iflytek.depend.dependency.bugly;

import android.content.Context;

/**
 * Wrapper of the outside crash-report SDK. That SDK is not part of this build, so it is never
 * open, and crashes go to CrashLogCollection instead.
 */
public class BuglyHelper {

    /**
     * Gives the SDK extra text (the running bundles) to send with a crash.
     */
    public interface ExtraInfoCallback {
        String getCurrentBundleInfos();
    }

    private static boolean sInit;
    private static ExtraInfoCallback sExtraInfoCallback;

    public static boolean isBuglyOpen() {
        return false;
    }

    public static void initBugly(Context context) {
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }

    public static void setmExtraInfoCallback(ExtraInfoCallback callback) {
        sExtraInfoCallback = callback;
    }

    public static void throwCatchException(Throwable t) {
    }

    public static void log(String tag, String content) {
    }
}
