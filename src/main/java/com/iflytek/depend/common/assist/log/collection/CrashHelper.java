/*
 * Routes crash reporting to one of two backends: BuglyHelper when it reports itself open,
 * otherwise CrashLogCollection. Each public method asks BuglyHelper.isBuglyOpen() again on every
 * call rather than caching the answer, so routing follows whatever that call returns at the
 * moment. Several settings (uid, gray level, server URL, input info, stop) apply only to the
 * CrashLogCollection side and are dropped when Bugly is open. The only state kept here is an
 * initialized flag set by init.
 */
package com.iflytek.depend.common.assist.log.collection;

import android.content.Context;

import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.dependency.bugly.BuglyHelper;

public class CrashHelper {
    private static final String TAG = "CrashHelper";
    /**
     * Volatile so a true written by init on one thread is seen by isInit on another; it is set
     * once either backend is initialized and never reset here.
     */
    private static volatile boolean mIsnited;
    private static final String GP_SERVICE_PROCESS_NAME = "GreenPlugin.Manager";
    private static final String GP_PLUGIN_APP_PROCESS_NAME = "GreenPlugin.P";
    static {
        mIsnited = false;
    }

    public static void init(Context context) {
        // Only one backend is initialized, chosen by the Bugly check at this moment.
        if(isBuglyOpen()) {
            BuglyHelper.initBugly(context);
            mIsnited = true;
        } else {
            CrashLogCollection.init(context);
            mIsnited = true;
        }
    }

    /**
     * When Bugly is closed the callback is discarded, not stored for later.
     */
    public static void setExtraInfoCallback(BuglyHelper.ExtraInfoCallback callback) {
        if(isBuglyOpen()) {
            BuglyHelper.setmExtraInfoCallback(callback);
        } 
    }
    
    public static void setUid(String uid, Context context) {
        if (!isBuglyOpen()) {
            CrashLogCollection.setUid(uid);
        }
    }

    @SuppressWarnings("unused")
    public static void throwCatchException(Throwable t) {
        if(isBuglyOpen()) {
            BuglyHelper.throwCatchException(t);
        } else {
            CrashLogCollection.throwCatchException(t); 
        }
        
    }

    private static boolean isBuglyOpen() {
        return BuglyHelper.isBuglyOpen();
    }
    
    @SuppressWarnings("unused")
    public static void log(String tag, String content) {
        if(isBuglyOpen()) {
            BuglyHelper.log(tag, content);
        } else {
            CrashLogCollection.log(tag, content);
        }
    }

    /**
     * With Bugly open the answer comes from BuglyHelper, and mIsnited is ignored.
     */
    public static boolean isInit() {
        if(isBuglyOpen()) {
            return BuglyHelper.isInit();
        }
        return mIsnited;
    }

    public static void grayContrl(int grayLevel) {
        if(!isBuglyOpen()) {
            CrashLogCollection.grayContrl(grayLevel);
        }
    }

    /**
     * Returns false whenever Bugly is open, even if the CrashLogCollection SDK is on;
     * isCrashCollectOpen instead reports true if either backend is open.
     */
    public static boolean isCrashSdkOpen() {
        if(isBuglyOpen()) {
            return false;
        } else {
            return CrashLogCollection.isCrashSdkOpen();
        }
    }

    public static void setServerUrl(Context context, String url) {
        if(!isBuglyOpen()) {
            CrashLogCollection.setServerUrl(context, url);
        }
    }
    
    public static void onStartInput(String extraInfo) {
        if(!isBuglyOpen()) {
            CrashLogCollection.onStartInput(extraInfo);
        }
    }
    
    public static void stop () {
        if(!isBuglyOpen()) {
            CrashLogCollection.stop();
        }
    }
    
    public static boolean isCrashCollectOpen() {
        return BuglyHelper.isBuglyOpen() || CrashLogCollection.isCrashSdkOpen(); 
    }

    /**
     * True when the current process name contains either marker, e.g. "app:GreenPlugin.P2" matches
     * the second; a null name gives false, and ctx is not read.
     */
    private static boolean isGreenPluginProcess(Context ctx) {
        String processName = PackageUtils.getCurrentProcessName();
        return processName != null && (processName.contains(GP_SERVICE_PROCESS_NAME) || processName.contains(GP_PLUGIN_APP_PROCESS_NAME));
    }

    public static void setBundleInfos(String infos){
        // Gated on isCrashSdkOpen, so the infos are skipped whenever Bugly is open or the
        // CrashLogCollection SDK is off.
        if(isCrashSdkOpen()){
            CrashLogCollection.setBundleInfos(infos);
        }
    }
}
