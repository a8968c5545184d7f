package com.iflytek.greenplug.common;

import android.content.Context;

import java.io.File;

/**
 * Where GreenPlug keeps its plugins: one folder per package under the base folder, with the APK at
 * apk/base-1.apk, the optimised code in dalvik-cache and the native libraries in lib.
 */
public final class PluginDirHelper {

    private PluginDirHelper() {
    }

    public static String getBaseDir(Context context) {
        return context.getDir("greenplug", Context.MODE_PRIVATE).getPath();
    }

    public static String getPluginDir(Context context, String packageName) {
        return new File(getBaseDir(context), packageName).getPath();
    }

    public static String getPluginApkFile(Context context, String packageName) {
        return new File(getPluginDir(context, packageName), "apk/base-1.apk").getPath();
    }

    public static String getPluginDalvikCacheDir(Context context, String packageName) {
        return mkdirs(new File(getPluginDir(context, packageName), "dalvik-cache"));
    }

    public static String getPluginNativeLibraryDir(Context context, String packageName) {
        return mkdirs(new File(getPluginDir(context, packageName), "lib"));
    }

    private static String mkdirs(File dir) {
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Deletes the optimised files, so that the next class loader makes them again.
     */
    public static void cleanOptimizedDirectory(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
