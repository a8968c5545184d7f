/*
 * Handles the result of a preview load started by NetPictureAdapter.loadImage. Both callbacks
 * compare the URL with the one tagged on the ImageView and drop results for a cell that has since
 * been bound to another picture. On error, pictures whose ratio is neither 1.0 nor 0.0 retry
 * through the adapter's NetImageLoader. Square or unset-ratio pictures instead load the link URL
 * with DoutuUtils.loadBitmap, and the result reaches the view through BitmapResultCallback and
 * BitmapSetTask.
 */
package app;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.iflytek.inputmethod.common.image.OnGlideDrawableResultListener;

class GlideResultCallback implements OnGlideDrawableResultListener {

    final NetPictureAdapter adapter;
    final ImageView imageView;
    final PictureItem item;
    final int size;

    GlideResultCallback(NetPictureAdapter adapter, ImageView imageView, PictureItem item, int size) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
        this.size = size;
    }

    @Override
    public void onFinish(String url, GlideDrawable drawable) {
        String preUrl = (String) imageView.getTag(IdRes.doutu_net_picture_item_image);
        if (!TextUtils.equals(url, preUrl)) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onError(String url, int errorCode) {
        String preUrl = (String) imageView.getTag(IdRes.doutu_net_picture_item_image);
        if (!TextUtils.equals(url, preUrl)) {
            return;
        }
        // The retry uses the same preview URL as before, and the fallback uses the link URL at the
        // cell size.
        if(item.ratio != 1.0 && item.ratio != 0.0){
            adapter.loadNetImage(imageView, item);
            //原图需要二次请求图片
        } else {
            DoutuUtils.loadBitmap(adapter.context, size, item.getLinkUrl(), new BitmapResultCallback(this));
        }
    }
}
