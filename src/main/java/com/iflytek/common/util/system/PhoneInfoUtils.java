package com.iflytek.common.util.system;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Facts about the phone the program runs on.
 */
public final class PhoneInfoUtils {

    private PhoneInfoUtils() {
    }

    public static int getTelephoneSDKVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * @return the metrics of the whole display, or null when there is no window service
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Puts the screen's short side into size[0] and its long side into size[1].
     */
    public static void getScreenResolution(Context context, int[] size) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        if (metrics != null) {
            size[0] = Math.min(metrics.widthPixels, metrics.heightPixels);
            size[1] = Math.max(metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * Landscape as the resources see it, which may lag behind a rotation in progress.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Landscape as the display is now: wider than high.
     */
    public static boolean isLandscapeImmediate(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        if (metrics == null) {
            return isLandscape(context);
        }
        return metrics.widthPixels > metrics.heightPixels;
    }

    public static boolean hasHardKeyboard(Context context) {
        return context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    public static boolean isHuawei() {
        return isManufacturer("huawei");
    }

    public static boolean isXiaomi() {
        return isManufacturer("xiaomi");
    }

    public static boolean isMeizu() {
        return isManufacturer("meizu");
    }

    public static boolean isLetv() {
        return isManufacturer("letv");
    }

    private static boolean isManufacturer(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(name);
    }
}
