package app;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap, or null when it could not be loaded.
 */
interface OnBitmapLoadedListener {

    void onBitmapLoaded(Bitmap bitmap);
}
