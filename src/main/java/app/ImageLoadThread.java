package app;

import android.graphics.Bitmap;

import com.iflytek.common.lib.image.OnImageLoadResultListener;
import com.iflytek.depend.common.imageloader.AsyncImageLoader;
import com.iflytek.depend.common.imageloader.ImageCallbackInfo;
import com.iflytek.depend.common.imageloader.ImageMessage;
import com.iflytek.depend.common.imageloader.SimpleImageDownloader;

/**
 * Downloads one url for an AsyncImageLoader. Every listener that joins (through load) before the
 * download ends hears the result, under the id of the first load.
 */
public class ImageLoadThread extends Thread {

    final AsyncImageLoader loader;
    private ImageCallbackInfo mInfo;
    private String mUrl;
    private String mKey;
    private String mPath;

    /**
     * info, if given, is the id and listeners to start from.
     */
    public ImageLoadThread(AsyncImageLoader loader, ImageCallbackInfo info) {
        this.loader = loader;
        mInfo = info;
    }

    /**
     * Called with the loader's lock held. The first call starts the download of url; with a path
     * the image is written there (the loader's file of key), else the loader saves it under key.
     */
    public void load(String id, String url, String key, String path, OnImageLoadResultListener listener) {
        if (mInfo == null) {
            mInfo = new ImageCallbackInfo(id);
        }
        mInfo.mCallbacks.add(listener);
        if (mUrl == null) {
            mUrl = url;
            mKey = key;
            mPath = path;
            start();
        }
    }

    @Override
    public void run() {
        Bitmap bitmap;
        if (mPath != null) {
            SimpleImageDownloader.loadBitmapFromUrl(mUrl, mPath);
            bitmap = loader.getDrawableFromSdCache(mKey);
        } else {
            bitmap = loader.saveBitmap(SimpleImageDownloader.loadBitmapFromUrl(mUrl), mKey);
        }
        loader.sendImageMessage(mKey, this, new ImageMessage(bitmap != null, mInfo, bitmap));
    }
}
