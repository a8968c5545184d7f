/*
 * Persists the chosen layouts in RunConfig under string keys built from the method and the
 * orientation. Each getter reads the same key its matching saver writes. Nothing is cached here,
 * so every read goes to RunConfig and sees the latest save.
 */
package com.iflytek.inputmethod;

import com.iflytek.inputmethod.depend.config.settings.RunConfig;

import app.KeyboardSource;
import app.LayoutProvider;

/**
 * The keyboard's data configuration: the layouts chosen for each method, kept in RunConfig so
 * the next input starts where the last one ended. An absent value reads as -1.
 */
public class KeyboardLayoutStore implements KeyboardSource, LayoutProvider {

    private static final String KEY_LAYOUT = "key_layout_";
    private static final String KEY_LANDSCAPE_LAYOUT = "key_landscape_layout_";
    private static final String KEY_ALTERNATE_LAYOUT = "key_alternate_layout_";
    private static final String KEY_CHINESE_METHOD = "key_method_pair_chinese";
    private static final String KEY_OTHER_METHOD = "key_method_pair_other";
    private static final String KEY_CURRENT_LAYOUT = "key_current_layout";
    private static final String KEY_CURRENT_LANDSCAPE_LAYOUT = "key_current_landscape_layout";

    /**
     * For method 3 this gives "key_layout_3_land" in landscape or "key_layout_3_port" in portrait,
     * so the two orientations of one method never share a value.
     */
    private static String key(String prefix, int method, boolean landscape) {
        return prefix + method + (landscape ? "_land" : "_port");
    }

    @Override
    public int getLayout(int method, boolean landscape) {
        return RunConfig.getInt(key(KEY_LAYOUT, method, landscape), -1);
    }

    @Override
    public void saveLayout(int method, int layout, boolean landscape) {
        RunConfig.setInt(key(KEY_LAYOUT, method, landscape), layout);
    }

    @Override
    public int getLandscapeLayout(int method) {
        // Keyed by method only, with no orientation suffix, e.g. "key_landscape_layout_3".
        return RunConfig.getInt(KEY_LANDSCAPE_LAYOUT + method, -1);
    }

    @Override
    public void saveLandscapeLayout(int method, int layout) {
        RunConfig.setInt(KEY_LANDSCAPE_LAYOUT + method, layout);
    }

    @Override
    public int getAlternateLayout(int method, boolean landscape) {
        return RunConfig.getInt(key(KEY_ALTERNATE_LAYOUT, method, landscape), -1);
    }

    @Override
    public void saveAlternateLayout(int method, int layout, boolean landscape) {
        RunConfig.setInt(key(KEY_ALTERNATE_LAYOUT, method, landscape), layout);
    }

    @Override
    public int[] getMethodPair() {
        int chineseMethod = RunConfig.getInt(KEY_CHINESE_METHOD, -1);
        int otherMethod = RunConfig.getInt(KEY_OTHER_METHOD, -1);
        // Both halves must be stored. If either is missing or was saved as a negative number, the
        // result is null rather than a half-filled array.
        if (chineseMethod < 0 || otherMethod < 0) {
            return null;
        }
        return new int[]{chineseMethod, otherMethod};
    }

    @Override
    public void saveMethodPair(int chineseMethod, int otherMethod) {
        RunConfig.setInt(KEY_CHINESE_METHOD, chineseMethod);
        RunConfig.setInt(KEY_OTHER_METHOD, otherMethod);
    }

    @Override
    public void saveCurrentLayout(int layoutType, boolean landscape) {
        // There is one slot per orientation, not per method, so each save replaces the previous
        // current layout of that orientation.
        RunConfig.setInt(landscape ? KEY_CURRENT_LANDSCAPE_LAYOUT : KEY_CURRENT_LAYOUT, layoutType);
    }
}
