package com.iflytek.common.lib.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.depend.common.imageloader.SimpleImageDownloader;
import com.iflytek.inputmethod.common.image.OnGlideDrawableResultListener;

import java.io.File;
import java.util.Collections;

/**
 * Gets images into files and views. A local file is used as it is; any other address is
 * downloaded once into the app's cache folder, under the MD5 of the address. A listener hears the
 * file path at once when the file is there, else later on the main thread. Pictures shown at a
 * size or straight into a view go through Glide, on the application's lifetime.
 */
public class ImageLoader {

    private static final ImageLoader sWrapper = new ImageLoader();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private RequestManager mGlide;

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

    public void load(Context context, String url, ImageView view) {
        load(context, url, view, true);
    }

    /**
     * Shows the picture at url in view; animate fades it in.
     */
    public void load(Context context, String url, ImageView view, boolean animate) {
        DrawableTypeRequest<String> request = glide(context).load(url);
        if (!animate) {
            request.dontAnimate();
        }
        request.into(view);
    }

    /**
     * Loads the picture at url at the given size; the listener hears it on the main thread.
     */
    public void load(Context context, final String url, int width, int height,
                     final OnGlideDrawableResultListener listener) {
        glide(context).load(url).override(width, height).into(new SimpleTarget<GlideDrawable>(width, height) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                listener.onFinish(url, resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                listener.onError(url, -1);
            }
        });
    }

    private synchronized RequestManager glide(Context context) {
        if (mGlide == null) {
            Glide.get(context);
            mGlide = new RequestManager(context.getApplicationContext(), new Lifecycle() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }
            }, Collections::emptySet);
        }
        return mGlide;
    }
}
