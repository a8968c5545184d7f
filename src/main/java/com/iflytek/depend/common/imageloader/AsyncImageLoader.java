package com.iflytek.depend.common.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Loads images in the background and keeps them in memory and as files under mImageCachePath,
 * named by key. Results reach notify2Callback on the main thread, or on the loading thread when
 * threadLoad is set.
 */
public abstract class AsyncImageLoader {

    protected static final Object SYN_LOCK = new Object();

    /**
     * The load running for each key. Changed only while holding SYN_LOCK.
     */
    protected final HashMap<String, Thread> mLoadThreadMap = new HashMap<>();
    /**
     * Ends with a separator.
     */
    protected final String mImageCachePath;

    private final HashMap<String, Bitmap> mImageCache = new HashMap<>();
    private final boolean mThreadLoad;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AsyncImageLoader(Context context) {
        this(context, false);
    }

    public AsyncImageLoader(Context context, boolean threadLoad) {
        mThreadLoad = threadLoad;
        mImageCachePath = context.getCacheDir().getAbsolutePath() + File.separator + "image" + File.separator;
    }

    public abstract void notify2Callback(ImageMessage msg);

    /**
     * Recycles the bitmaps held in memory and forgets the running loads; the files stay.
     */
    public void recycle() {
        synchronized (SYN_LOCK) {
            for (Bitmap bitmap : mImageCache.values()) {
                bitmap.recycle();
            }
            mImageCache.clear();
            mLoadThreadMap.clear();
        }
    }

    /**
     * From memory, else from the file.
     */
    public Bitmap getDrawableFromCache(String key) {
        synchronized (SYN_LOCK) {
            Bitmap bitmap = mImageCache.get(key);
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }
        return getDrawableFromSdCache(key);
    }

    /**
     * Decodes the file of key and keeps the bitmap in memory; null if there is none.
     */
    public Bitmap getDrawableFromSdCache(String key) {
        Bitmap bitmap = BitmapFactory.decodeFile(mImageCachePath + key);
        if (bitmap != null) {
            synchronized (SYN_LOCK) {
                mImageCache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Keeps a non-null bitmap in memory and writes it to the file of key as PNG. Returns it.
     */
    public Bitmap saveBitmap(Bitmap bitmap, String key) {
        if (bitmap != null) {
            synchronized (SYN_LOCK) {
                mImageCache.put(key, bitmap);
            }
            File file = new File(mImageCachePath + key);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                file.delete();
            }
        }
        return bitmap;
    }

    /**
     * Called by a finished load: it leaves mLoadThreadMap, so later loads of key start anew, and
     * msg is delivered.
     */
    public void sendImageMessage(String key, Thread loadThread, final ImageMessage msg) {
        synchronized (SYN_LOCK) {
            mLoadThreadMap.remove(key, loadThread);
        }
        if (mThreadLoad) {
            notify2Callback(msg);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    notify2Callback(msg);
                }
            });
        }
    }
}
