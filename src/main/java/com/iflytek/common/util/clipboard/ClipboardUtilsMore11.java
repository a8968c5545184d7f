package com.iflytek.common.util.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copying text on API 11 and later, as a plain-text clip.
 */
public final class ClipboardUtilsMore11 {

    private ClipboardUtilsMore11() {
    }

    /**
     * @param sdkInt the running API level, which the caller has checked is at least 11
     */
    public static void copy(Context context, String text, int sdkInt) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
