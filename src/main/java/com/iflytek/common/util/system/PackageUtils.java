/*
 * Puts questions to the package manager about installed apps and builds two intents, the install
 * intent and a query for text-sharing apps. Most lookups catch NameNotFoundException and turn a
 * missing package into null or false. getPreVersionCode lets that exception reach the caller
 * instead. The class keeps no state, so its methods can be called in any order.
 */
package com.iflytek.common.util.system;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Questions to the package manager about this and other installed apps.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * @return the version name of the package, or null when it is not installed
     */
    public static String getAppVersion(String packageName, Context context) {
        try {
            // Flags 0 asks for no extra sections of the package info, since only versionName is
            // read.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return the package's label, or null when it is not installed
     */
    public static CharSequence getApplicationName(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Unlike its neighbours, this throws NameNotFoundException for a missing package rather than
     * returning a sentinel, so callers must catch it.
     */
    public static int getPreVersionCode(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null name counts as not installed before the package manager is asked at all.
        if (packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getCurrentProcessName() {
        // Asks the platform directly instead of walking the running-process list as
        // CpuUtils.getProcessName does.
        return Application.getProcessName();
    }

    public static Intent getInstallAppIntent(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.fromFile gives a file: uri, paired with the package-archive MIME type that
        // installers match on.
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        // NEW_TASK lets the intent be started from a non-activity context, as
        // IntentUtils.installPackage does.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * @return the packages that take shared text, or null when there are none
     */
    public static ArrayList<String> getShareAppPackageNames(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        // A null and an empty query result both map to null, so callers test for null rather than
        // emptiness.
        if (infos == null || infos.isEmpty()) {
            return null;
        }
        ArrayList<String> names = new ArrayList<String>();
        for (ResolveInfo info : infos) {
            String name = info.activityInfo.packageName;
            // One app may offer several share activities; this keeps each package once, in query
            // order. For example, activities from a, a, b give [a, b].
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
