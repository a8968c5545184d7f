package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.iflytek.inputmethod.common.view.widget.drawable.TextDrawingProxy;

/**
 * Draws in the font that its callback received, or in the paint's own font while it has none.
 */
public class FontCallbackProxy implements TextDrawingProxy {

    private final FontLoadCallback mCallback;

    public FontCallbackProxy(FontLoadCallback callback) {
        mCallback = callback;
    }

    @Override
    public void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        drawText(canvas, text, x, y, paint, mCallback.getTypeface());
    }

    /**
     * Draws with typeface, when there is one, and gives the paint its own font back afterwards.
     */
    static void drawText(Canvas canvas, String text, float x, float y, Paint paint, Typeface typeface) {
        if (typeface == null) {
            canvas.drawText(text, x, y, paint);
            return;
        }
        Typeface old = paint.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(text, x, y, paint);
        paint.setTypeface(old);
    }
}
