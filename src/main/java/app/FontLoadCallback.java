package app;

import android.graphics.Typeface;

/**
 * Receives a font that FontUtils loaded; holds none until then.
 */
public class FontLoadCallback {

    private Typeface mTypeface;

    public void onFontLoaded(Typeface typeface) {
        mTypeface = typeface;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }
}
