package com.iflytek.common.util.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Splitting texts at a plain (not regular-expression) separator and joining items back into one
 * text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Turns one item into its text for simpleJoin.
     */
    public interface ToStringListener<T> {
        String toString(T item);
    }

    /**
     * Reworks the text of each item (its toString) for simpleJoin.
     */
    public interface SimpleJoinBuilder<T> {
        String join(T item);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String getRandomUUid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Splits at each occurrence of separator; trailing empty parts are dropped.
     *
     * @return null for null text
     */
    public static String[] split(String text, String separator) {
        if (text == null) {
            return null;
        }
        return text.split(Pattern.quote(separator));
    }

    public static String[] splitString(String text, String separator) {
        return split(text, separator);
    }

    public static String[] splitString(String text, char separator) {
        return split(text, String.valueOf(separator));
    }

    /**
     * @return the parts as a list, or null for null text
     */
    public static List<String> splitStringForList(String text, char separator) {
        String[] parts = splitString(text, separator);
        return parts == null ? null : new ArrayList<String>(Arrays.asList(parts));
    }

    /**
     * "720x1280" with 'x' gives {720, 1280}.
     *
     * @return null for null text or when a part is not a whole number
     */
    public static int[] splitInt(String text, char separator) {
        String[] parts = splitString(text, separator);
        if (parts == null) {
            return null;
        }
        int[] values = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                values[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }

    /**
     * Like splitInt, but never null: a part that is not a whole number gives 0, and null text an
     * empty array.
     */
    public static int[] splitToInts(String text, char separator) {
        String[] parts = splitString(text, separator);
        if (parts == null) {
            return new int[0];
        }
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = ConvertUtils.parseInt(parts[i].trim(), 0);
        }
        return values;
    }

    /**
     * [1, 2] with "," gives "1,2".
     */
    public static String simpleJoin(Collection<?> items, String separator) {
        ToStringListener<Object> listener = String::valueOf;
        return simpleJoin(items, separator, listener);
    }

    /**
     * {a=1, b=2} with ":" and "," gives "a:1,b:2" (in the map's order).
     */
    public static String simpleJoin(Map<?, ?> map, String keyValueSeparator, String separator) {
        ToStringListener<Map.Entry<?, ?>> listener = entry -> entry.getKey() + keyValueSeparator + entry.getValue();
        return simpleJoin(map.entrySet(), separator, listener);
    }

    public static <T> String simpleJoin(Collection<? extends T> items, String separator, ToStringListener<T> listener) {
        StringBuilder sb = new StringBuilder();
        for (T item : items) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(listener.toString(item));
        }
        return sb.toString();
    }

    public static String simpleJoin(Collection<?> items, String separator, SimpleJoinBuilder<String> builder) {
        ToStringListener<Object> listener = item -> builder.join(String.valueOf(item));
        return simpleJoin(items, separator, listener);
    }
}
