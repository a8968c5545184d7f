package com.iflytek.inputmethod.blc;

import com.iflytek.common.util.log.Logging;

import java.util.List;
import java.util.TreeMap;

/**
 * Reading configuration entries given as lines of "id=value".
 */
public final class BlcUtils {

    private BlcUtils() {
    }

    /**
     * Puts each "id=value" line into intMap when the value is a whole number, else into strMap.
     * Lines without an id before "=" are skipped.
     */
    public static void resolveGetConfigConfig(String tag, TreeMap<String, Integer> intMap,
            TreeMap<String, String> strMap, List<String> lines) {
        for (String line : lines) {
            int split = line.indexOf('=');
            if (split <= 0) {
                continue;
            }
            String id = line.substring(0, split).trim();
            String value = line.substring(split + 1).trim();
            try {
                intMap.put(id, Integer.valueOf(value));
            } catch (NumberFormatException e) {
                strMap.put(id, value);
            }
            if (Logging.isDebugLogging()) {
                Logging.d(tag, "config " + id + " = " + value);
            }
        }
    }
}
