package com.iflytek.inputmethod.common.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;

/**
 * Loads images into views through the shared image loader, which keeps each one in a file.
 */
public class ImageLoader {

    private static final ImageLoader sWrapper = new ImageLoader();

    public static ImageLoader getWrapper() {
        return sWrapper;
    }

    /**
     * The view keeps what it shows when the image can't be had.
     */
    public void load(Context context, String url, final ImageView view) {
        com.iflytek.common.lib.image.ImageLoader.getWrapper().download(context, url, new OnImageDownloadResultListener() {
            @Override
            public void onFinish(String url, String filePath) {
                view.setImageBitmap(BitmapFactory.decodeFile(filePath));
            }

            @Override
            public void onError(String url) {
            }
        });
    }
}
