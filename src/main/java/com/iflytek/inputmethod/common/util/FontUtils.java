package com.iflytek.inputmethod.common.util;

import android.content.Context;
import android.graphics.Typeface;

import com.iflytek.common.util.log.Logging;

import java.io.File;

import app.FontLoadCallback;

/**
 * Loads fonts from files and assets and hands them to a callback.
 */
public class FontUtils {

    private static final String TAG = "FontUtils";

    /**
     * Hands the font of the asset at path to callback; a missing or broken asset hands none.
     */
    public static void setAssetFont(Context context, String path, FontLoadCallback callback) {
        try {
            callback.onFontLoaded(Typeface.createFromAsset(context.getAssets(), path));
        } catch (RuntimeException e) {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "no asset font " + path, e);
            }
        }
    }

    /**
     * Hands the font of the file at path to callback; a missing or broken file hands none.
     */
    public static void setFileFont(String path, FontLoadCallback callback) {
        Typeface typeface = loadFileFont(path);
        if (typeface != null) {
            callback.onFontLoaded(typeface);
        }
    }

    /**
     * @return the font of the file at path, or null when there is no such file
     */
    public static Typeface loadFileFont(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return Typeface.createFromFile(path);
        } catch (RuntimeException e) {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "no file font " + path, e);
            }
            return null;
        }
    }
}
