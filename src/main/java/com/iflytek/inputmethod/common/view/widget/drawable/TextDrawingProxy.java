package com.iflytek.inputmethod.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws text in a font of its own.
 */
public interface TextDrawingProxy {

    /**
     * Draws text with paint at (x, y), the start of its baseline, in the proxy's font.
     */
    void drawText(Canvas canvas, String text, float x, float y, Paint paint);
}
