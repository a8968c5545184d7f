package com.iflytek.common.util.data;

import android.content.Context;

/**
 * Unit sums for drawing: density-independent pixels to screen pixels.
 */
public final class CalculateUtils {

    private CalculateUtils() {
    }

    /**
     * @return dip converted to pixels for the context's display, rounded to the nearest pixel
     */
    public static int convertDipOrPx(Context context, int dip) {
        return ConvertUtils.convertDipOrPx(context, dip);
    }
}
