package com.iflytek.common.util.system;

import android.os.Environment;

/**
 * The external storage ("SD card"): where it is and whether it can be written.
 */
public final class SdCardUtils {

    private SdCardUtils() {
    }

    public static String getExternalStorageDirectory() {
        return FilePathUtils.getExternalStorageDirectory();
    }

    /**
     * @return whether external storage is mounted for reading and writing
     */
    public static boolean checkSDCardStatus() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The same question as checkSDCardStatus, under the name the skin screens use.
     */
    public static boolean isSdCardAvailable() {
        return checkSDCardStatus();
    }
}
