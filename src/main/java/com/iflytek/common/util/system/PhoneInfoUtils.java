package com.iflytek.common.util.system;

import android.os.Build;

/**
 * Facts about the phone the program runs on.
 */
public final class PhoneInfoUtils {

    private PhoneInfoUtils() {
    }

    public static int getTelephoneSDKVersionInt() {
        return Build.VERSION.SDK_INT;
    }
}
