package com.iflytek.common.util.security;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line, as URL parameters carry it.
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /**
     * @return the standard Base64 form without line breaks, or null for null
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
