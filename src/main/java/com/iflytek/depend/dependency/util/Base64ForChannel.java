package com.iflytek.depend.dependency.util;

import android.util.Base64;

/**
 * Standard Base64 for the channel block at the end of the APK.
 */
public final class Base64ForChannel {

    private Base64ForChannel() {
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
