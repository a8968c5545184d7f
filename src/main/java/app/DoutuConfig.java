package app;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.iflytek.inputmethod.google.R;

/**
 * The look of the sticker panels: the size of a grid cell (a quarter of the screen's width) and
 * the colours of the text and of the tag bar. The default theme keeps the layouts' own colours.
 */
public class DoutuConfig {

    private final Context context;
    private final boolean defaultTheme;

    public DoutuConfig(Context context, boolean defaultTheme) {
        this.context = context;
        this.defaultTheme = defaultTheme;
    }

    public boolean isDefault() {
        return defaultTheme;
    }

    public int getItemSize() {
        return DoutuUtils.getItemSize(context);
    }

    public int getTextColor(int[] state) {
        return context.getResources().getColor(R.color.doutu_text);
    }

    public int getTagTextColor(int[] state) {
        return context.getResources().getColor(R.color.doutu_tag_text);
    }

    public Drawable getTagBackground() {
        return new ColorDrawable(context.getResources().getColor(R.color.doutu_tag_background));
    }
}
