package com.iflytek.greenplug.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.greenplug.common.PluginDirHelper;
import com.iflytek.greenplug.common.utils.DebugLog;
import com.iflytek.greenplug.server.pm.PluginPackageInfo;
import com.iflytek.greenplug.server.service.IntentMatcher;
import com.iflytek.greenplug.server.service.IntentType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GreenPlug's plugin manager in the host process: the plugin APKs installed under
 * PluginDirHelper's base folder, parsed once each, and the intents resolved against their
 * components. An activity of a plugin starts after its Application has been made in the host.
 */
public class PluginManager {

    private static final String TAG = "GreenPlugManager";
    private static final PluginManager sInstance = new PluginManager();

    private final Map<String, PluginPackageInfo> mPackages = new ConcurrentHashMap<String, PluginPackageInfo>();
    private volatile Context mContext;

    public static PluginManager getInstance() {
        return sInstance;
    }

    /**
     * Reads the installed plugins from disk; the listener hears whether each one could be read.
     */
    public void init(Context context, InitListener listener) {
        mContext = context.getApplicationContext();
        mPackages.clear();
        boolean success = true;
        File[] dirs = new File(PluginDirHelper.getBaseDir(mContext)).listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                File apk = new File(PluginDirHelper.getPluginApkFile(mContext, dir.getName()));
                if (apk.exists()) {
                    try {
                        PluginPackageInfo info = new PluginPackageInfo(mContext, apk);
                        mPackages.put(info.getPackageName(), info);
                    } catch (Exception e) {
                        DebugLog.e(TAG, "read plugin " + apk + " fail", e);
                        success = false;
                    }
                }
            }
        }
        if (listener != null) {
            listener.onInitFinished(success);
        }
    }

    /**
     * Copies the APK into the plugin's folder. A file that is no APK is refused, and so is one
     * whose version is not newer than the installed one.
     */
    public int installPackage(String apkPath) {
        if (mContext == null) {
            return GreenPlug.INTERNAL_ERROR;
        }
        PluginPackageInfo info;
        try {
            info = new PluginPackageInfo(mContext, new File(apkPath));
        } catch (Exception e) {
            DebugLog.w(TAG, "not an apk: " + apkPath, e);
            return GreenPlug.INSTALL_FAILED_INVALID_APK;
        }
        String packageName = info.getPackageName();
        PluginPackageInfo installed = mPackages.get(packageName);
        if (installed != null && installed.getVersionCode() >= info.getVersionCode()) {
            return GreenPlug.INSTALL_FAILED_ALREADY_EXISTS;
        }
        String target = PluginDirHelper.getPluginApkFile(mContext, packageName);
        if (!FileUtils.copyFile(apkPath, target, true)) {
            return GreenPlug.INTERNAL_ERROR;
        }
        PluginDirHelper.cleanOptimizedDirectory(PluginDirHelper.getPluginDalvikCacheDir(mContext, packageName));
        try {
            mPackages.put(packageName, new PluginPackageInfo(mContext, new File(target)));
        } catch (Exception e) {
            DebugLog.e(TAG, "installed plugin unreadable: " + target, e);
            return GreenPlug.INTERNAL_ERROR;
        }
        return GreenPlug.SUCCEEDED;
    }

    public int deletePackage(String packageName) {
        if (packageName == null || mPackages.remove(packageName) == null) {
            return GreenPlug.INTERNAL_ERROR;
        }
        FileUtils.deleteFile(PluginDirHelper.getPluginDir(mContext, packageName));
        return GreenPlug.SUCCEEDED;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) {
        PluginPackageInfo info = packageName != null ? mPackages.get(packageName) : null;
        return info != null ? info.getPackageInfo(flags) : null;
    }

    public List<PackageInfo> getInstalledPackages(int flags) {
        List<PackageInfo> packages = new ArrayList<PackageInfo>();
        for (PluginPackageInfo info : mPackages.values()) {
            packages.add(info.getPackageInfo(flags));
        }
        return packages;
    }

    /**
     * The plugin's launcher activity, or null when it is not installed or has none.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> found = IntentMatcher.resolveIntent(mContext, mPackages, main, IntentType.activity, 0);
        if (found == null || found.isEmpty()) {
            return null;
        }
        ActivityInfo activity = found.get(0).activityInfo;
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(activity.packageName, activity.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Starts the plugin activity that the intent resolves to (an implicit intent needs a default
     * filter), after making the plugin's Application; an intent that no plugin takes is dropped.
     */
    public void startActivity(Intent intent) {
        List<ResolveInfo> found = IntentMatcher.resolveIntent(mContext, mPackages, intent, IntentType.activity,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (found == null || found.isEmpty()) {
            DebugLog.w(TAG, "no plugin activity for " + intent);
            return;
        }
        ActivityInfo activity = found.get(0).activityInfo;
        try {
            PluginApplicationHelper.makePluginApplication(mContext, activity);
        } catch (Exception e) {
            DebugLog.e(TAG, "make application of " + activity.packageName + " fail", e);
            return;
        }
        mContext.startActivity(new Intent(intent).setClassName(activity.packageName, activity.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
