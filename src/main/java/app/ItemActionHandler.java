package app;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.iflytek.common.lib.image.ImageLoader;

/**
 * Shows a sticker's preview over the sticker panel while a finger rests on it.
 */
public class ItemActionHandler {

    private final Context context;
    private final ImageView previewView;
    /** What the preview shows, or null while it is hidden. */
    String previewPath;

    public ItemActionHandler(Context context, ImageView previewView) {
        this.context = context;
        this.previewView = previewView;
    }

    /** Previews a picture file made on this device. */
    public void showPreview(String path, View anchor) {
        showPreview(path, anchor, true);
    }

    /**
     * Previews the picture of the item under anchor: a file when local, else the picture at the
     * URL.
     */
    public void showPreview(String url, View anchor, boolean local) {
        if (local) {
            previewView.setImageBitmap(BitmapFactory.decodeFile(url));
        } else {
            ImageLoader.getWrapper().load(context, url, DrawableRes.emoji_ic, previewView);
        }
        previewPath = url;
        previewView.setVisibility(View.VISIBLE);
    }

    public void hidePreview() {
        previewPath = null;
        previewView.setVisibility(View.GONE);
    }

    /** Hides the preview for good: the panel it belongs to is gone. */
    public void dismiss() {
        hidePreview();
        previewView.setImageDrawable(null);
    }
}
