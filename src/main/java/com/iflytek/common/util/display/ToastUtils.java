package com.iflytek.common.util.display;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages, each on its own or as a tip that replaces the previous one.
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

    /**
     * Shows text as a short tip in the given toast, or in a new one when it is null, so repeated
     * tips replace each other instead of queueing.
     *
     * @return the toast shown, for the next call
     */
    public static Toast showToastTip(Context context, Toast toast, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
        return toast;
    }

    /**
     * As showToastTip, but when first is true the given toast is cancelled and a new one shown.
     */
    public static Toast showToastTip(Context context, Toast toast, String text, boolean first) {
        if (first && toast != null) {
            toast.cancel();
            toast = null;
        }
        return showToastTip(context, toast, text);
    }

    public static Toast showToastTip(Context context, Toast toast, int resId) {
        return showToastTip(context, toast, context.getString(resId));
    }
}
