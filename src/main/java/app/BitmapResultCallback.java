/*
 * Relays a loaded bitmap to the ImageView held by a GlideResultCallback by posting a BitmapSetTask
 * to that view's message queue.
 */
package app;

import android.graphics.Bitmap;

class BitmapResultCallback implements OnBitmapLoadedListener {

    final GlideResultCallback listener;

    BitmapResultCallback(GlideResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // View.post runs the task on the view's UI thread.
        listener.imageView.post(new BitmapSetTask(this, bitmap));
    }
}
