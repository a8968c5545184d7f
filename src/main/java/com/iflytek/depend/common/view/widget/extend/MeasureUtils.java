package com.iflytek.depend.common.view.widget.extend;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

/**
 * Places content of a given size inside bounds by a scale type, as ImageView does. out may be the
 * same rect as bounds.
 */
public class MeasureUtils {

    public static void measurePosition(Rect out, Drawable drawable, ScaleType scaleType, Rect bounds) {
        measurePosition(out, drawable, scaleType, bounds, null);
    }

    /**
     * @param cropOffset where the content sits in the room left or cut off, as fractions of it
     *                   (0 start, 1 end); null centers it
     */
    public static void measurePosition(Rect out, Drawable drawable, ScaleType scaleType, Rect bounds,
            PointF cropOffset) {
        // No drawable has no size, so it fills the bounds.
        measurePosition(out, drawable == null ? -1 : drawable.getIntrinsicWidth(),
                drawable == null ? -1 : drawable.getIntrinsicHeight(), scaleType, bounds, cropOffset);
    }

    public static void measurePosition(Rect out, int width, int height, ScaleType scaleType, Rect bounds) {
        measurePosition(out, width, height, scaleType, bounds, null);
    }

    /**
     * FIT_XY, or content without a size, fills the bounds. CENTER keeps the size, CENTER_CROP
     * scales to cover the bounds, CENTER_INSIDE shrinks only to fit, the others scale to fit; all
     * are centered unless a crop offset says otherwise.
     * Example: 20x10 with FIT_CENTER in 40x40 gives 40x20 at (0, 10).
     */
    private static void measurePosition(Rect out, int width, int height, ScaleType scaleType, Rect bounds,
            PointF cropOffset) {
        if (width <= 0 || height <= 0 || scaleType == null || scaleType == ScaleType.FIT_XY) {
            out.set(bounds);
            return;
        }
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        float ratioX = (float) boundsWidth / width;
        float ratioY = (float) boundsHeight / height;
        float scale;
        switch (scaleType) {
            case CENTER:
                scale = 1f;
                break;
            case CENTER_CROP:
                scale = Math.max(ratioX, ratioY);
                break;
            case CENTER_INSIDE:
                scale = Math.min(1f, Math.min(ratioX, ratioY));
                break;
            default:
                scale = Math.min(ratioX, ratioY);
                break;
        }
        int scaledWidth = Math.round(width * scale);
        int scaledHeight = Math.round(height * scale);
        float offsetX = cropOffset == null ? 0.5f : cropOffset.x;
        float offsetY = cropOffset == null ? 0.5f : cropOffset.y;
        int left = bounds.left + Math.round((boundsWidth - scaledWidth) * offsetX);
        int top = bounds.top + Math.round((boundsHeight - scaledHeight) * offsetY);
        out.set(left, top, left + scaledWidth, top + scaledHeight);
    }
}
