package com.iflytek.common.util.display;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String text, boolean isLong) {
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId, boolean isLong) {
        show(context, context.getString(resId), isLong);
    }
}
