package app;

import android.content.Context;
import android.graphics.Bitmap;

import com.iflytek.depend.common.imageloader.SimpleImageDownloader;
import com.iflytek.sdk.thread.AsyncExecutor;

/**
 * Sizes of the sticker grid and loading of stickers as bitmaps.
 */
public final class DoutuUtils {

    private DoutuUtils() {
    }

    /** The grid has four cells a row. */
    public static int getItemSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / ListViewUtils.COLUMNS;
    }

    /**
     * A cell shows its sticker at nine tenths of its size; this is that size over the template
     * canvas that stickers' text boxes are given in.
     */
    public static float getScale(Context context) {
        return getItemSize(context) * 0.9f / DoutuPaintUtils.getCanvasSize(context);
    }

    public static int pxToSp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Downloads the picture at url on a pool thread and scales it to size by size; the listener
     * hears it (null when it can't be had) on that thread.
     */
    public static void loadBitmap(Context context, final int size, final String url, final OnBitmapLoadedListener listener) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = SimpleImageDownloader.loadBitmapFromUrl(url);
                if (bitmap != null) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                }
                listener.onBitmapLoaded(bitmap);
            }
        });
    }
}
