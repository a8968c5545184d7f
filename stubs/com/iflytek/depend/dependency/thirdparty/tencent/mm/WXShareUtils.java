package com.iflytek.depend.dependency.thirdparty.tencent.mm;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the WeChat share SDK calls. Without the SDK no share reaches WeChat: the API counts
 * as supported only when the WeChat app is installed, sharing to the timeline is never offered,
 * and a text, image or web-page share reports that it was not sent.
 */
public final class WXShareUtils {

    private WXShareUtils() {
    }

    public static boolean isPhoneSupportWXApi(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSpTimeLine() {
        return false;
    }

    public static boolean textShare(String text, int shareMode) {
        return false;
    }

    public static boolean localImageShare(String imagePath, int thumbWidth, int thumbHeight, int shareMode) {
        return false;
    }

    public static boolean webPageShare(String url, String title, String description, String imagePath,
            int thumbWidth, int thumbHeight, int shareMode) {
        return false;
    }
}
