package app;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.iflytek.inputmethod.common.util.FontUtils;

/**
 * A Hanyi dynamic font: its file may arrive after init (it is downloaded on demand), so while none
 * is loaded each draw tries to load it again.
 */
public class HanyiDynamicFontProxy extends HanyiFontProxy {

    public HanyiDynamicFontProxy(String fontPath) {
        super(fontPath);
    }

    @Override
    public void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
        if (mTypeface == null) {
            mTypeface = FontUtils.loadFileFont(mFontPath);
        }
        super.drawText(canvas, text, x, y, paint);
    }
}
