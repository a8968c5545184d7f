package com.iflytek.common.lib.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.depend.common.imageloader.SimpleImageDownloader;

import java.io.File;

/**
 * Gets images into files and views. A local file is used as it is; any other address is
 * downloaded once into the app's cache folder, under the MD5 of the address. A listener hears the
 * file path at once when the file is there, else later on the main thread.
 */
public class ImageLoader {

    private static final ImageLoader sWrapper = new ImageLoader();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getWrapper() {
        return sWrapper;
    }

    public void download(Context context, ImageUrl url, OnImageDownloadResultListener listener) {
        download(context, url.getUrl(), listener);
    }

    public void download(Context context, String url, final OnImageDownloadResultListener listener) {
        File file = new File(context.getCacheDir(), "images" + File.separator + Md5Utils.md5Encode(url));
        if (new File(url).isFile()) {
            listener.onFinish(url, url);
        } else if (file.isFile()) {
            listener.onFinish(url, file.getPath());
        } else {
            SimpleImageDownloader.asyncLoadBitmapFromUrl(url, file.getPath(), new OnImageDownloadResultListener() {
                @Override
                public void onFinish(final String url, final String filePath) {
                    mMainHandler.post(() -> listener.onFinish(url, filePath));
                }

                @Override
                public void onError(final String url) {
                    mMainHandler.post(() -> listener.onError(url));
                }
            });
        }
    }

    public void load(Context context, ImageUrl url, int placeholderId, ImageView view) {
        load(context, url.getUrl(), placeholderId, view);
    }

    /**
     * The placeholder shows until the image is there; it stays when the image can't be had.
     */
    public void load(Context context, String url, int placeholderId, final ImageView view) {
        view.setImageResource(placeholderId);
        download(context, url, new OnImageDownloadResultListener() {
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
