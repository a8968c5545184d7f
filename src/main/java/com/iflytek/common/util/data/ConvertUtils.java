package com.iflytek.common.util.data;

import android.content.Context;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Texts to numbers without exceptions (a text that is not a number gives the default, 0 unless
 * given), sizes to texts, dips to pixels and ints to bytes.
 */
public final class ConvertUtils {

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private ConvertUtils() {
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getInt(String text) {
        return parseInt(text, 0);
    }

    public static long getLong(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float getFloat(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "true" (any case) or a non-zero number is true.
     */
    public static boolean getBool(String text) {
        if (text == null) {
            return false;
        }
        return Boolean.parseBoolean(text.trim()) || getInt(text) != 0;
    }

    /**
     * The first run of digits in the text: "v2" gives 2; no digits give 0.
     */
    public static int parseNumber(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = DIGITS.matcher(text);
        return matcher.find() ? parseInt(matcher.group(), 0) : 0;
    }

    /**
     * 512 gives "512B", 1536 gives "1.5K", 3145728 gives "3.0M".
     */
    public static String getSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.ENGLISH, "%.1fK", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.ENGLISH, "%.1fM", size / (1024.0 * 1024));
        }
        return String.format(Locale.ENGLISH, "%.1fG", size / (1024.0 * 1024 * 1024));
    }

    /**
     * @return dip in pixels for the screen's density, rounded
     */
    public static int convertDipOrPx(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Big-endian, high byte first; DataUtilsBase reverses the bytes into the little-endian order of
     * a nine-patch chunk in memory.
     */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
