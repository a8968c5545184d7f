package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.iflytek.inputmethod.common.util.FontUtils;
import com.iflytek.inputmethod.common.view.widget.drawable.TextDrawingProxy;

/**
 * Draws in a Hanyi font file, loaded by init; while none could be loaded it draws in the paint's
 * own font.
 */
public class HanyiFontProxy implements TextDrawingProxy {

    protected final String mFontPath;

    protected Typeface mTypeface;

    public HanyiFontProxy(String fontPath) {
        mFontPath = fontPath;
    }

    public void init(Context context) {
        mTypeface = FontUtils.loadFileFont(mFontPath);
    }

    @Override
    public void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        FontCallbackProxy.drawText(canvas, text, x, y, paint, mTypeface);
    }
}
