/*
 * Runnable posted by BitmapResultCallback that sets the carried bitmap on the owner's ImageView;
 * any Throwable thrown while setting it is swallowed.
 */
package app;

import android.graphics.Bitmap;

class BitmapSetTask implements Runnable {

    final BitmapResultCallback owner;
    final Bitmap bitmap;

    BitmapSetTask(BitmapResultCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            owner.listener.imageView.setImageBitmap(bitmap);
        } catch (Throwable e) {
            // ignored.
        }
    }
}
