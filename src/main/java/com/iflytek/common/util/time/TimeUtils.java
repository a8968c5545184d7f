package com.iflytek.common.util.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts used by the logs and the operation data: "yyyy-MM-dd HH:mm:ss" unless a pattern is given.
 */
public final class TimeUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_MILLIS_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    private TimeUtils() {
    }

    public static Locale getAvailableLocale() {
        return Locale.getDefault();
    }

    public static SimpleDateFormat obtainSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, getAvailableLocale());
    }

    /**
     * @return time as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getSimpleDateFormatTime(long time) {
        return obtainSimpleDateFormat(DATE_PATTERN).format(new Date(time));
    }

    /**
     * @return the current time in the given pattern
     */
    public static String getSimpleDateFormatTime(String pattern) {
        return formatCurrentTime(pattern);
    }

    /**
     * @return the time that text gives in the given pattern, or 0 when it does not parse
     */
    public static long getSimpleDateFormatTime(String pattern, String text) {
        if (text == null) {
            return 0;
        }
        try {
            return obtainSimpleDateFormat(pattern).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * @return time as "yyyy-MM-dd HH:mm:ss.SSS"
     */
    public static String getSimpleDateMillisFormatTime(long time) {
        return obtainSimpleDateFormat(DATE_MILLIS_PATTERN).format(new Date(time));
    }

    public static String formatCurrentTime(String pattern) {
        return obtainSimpleDateFormat(pattern).format(new Date());
    }

    /**
     * @return the current time as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDate() {
        return getSimpleDateFormatTime(System.currentTimeMillis());
    }

    /**
     * @return the time of a "yyyy-MM-dd HH:mm:ss" text, or 0 when it does not parse
     */
    public static long getDateTime(String date) {
        return getSimpleDateFormatTime(DATE_PATTERN, date);
    }
}
