package com.iflytek.depend.dependency.bugly;

import android.content.Context;

/**
 * Stand-in for the calls into the outside crash-report SDK (Bugly), which no served package
 * provides and whose reports go to the SDK maker's server. The SDK is never open here, so
 * CrashHelper sends crashes to the program's own CrashLogCollection.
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
