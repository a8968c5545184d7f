package com.iflytek.common.util.clipboard;

import android.content.Context;

/**
 * Copying text on systems before API 11, through the text-only clipboard.
 */
public final class ClipboardUtilsLess11 {

    private ClipboardUtilsLess11() {
    }

    @SuppressWarnings("deprecation")
    public static void copy(Context context, String text) {
        android.text.ClipboardManager clipboard =
                (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }
}
