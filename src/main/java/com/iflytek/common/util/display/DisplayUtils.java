package com.iflytek.common.util.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The size of the screen, in pixels, in its current orientation.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Puts the width in size[0] and the height in size[1].
     */
    public static void getScreenSize(Context context, int[] size) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        size[0] = metrics.widthPixels;
        size[1] = metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The one-handed keyboard is for phones: screens less than 600 dp wide at their narrowest.
     */
    public static boolean isSupportSingleHand(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
