/*
 * Immutable once built: all three fields are final and set only by the constructor, so one load's
 * outcome cannot change after it is handed over.
 */
package com.iflytek.depend.common.imageloader;

import android.graphics.Bitmap;

/**
 * The result of one load, handed to AsyncImageLoader.notify2Callback.
 */
public class ImageMessage {

    public final boolean mSuccess;
    public final ImageCallbackInfo mImageCallbackInfo;
    public final Bitmap mDrawable;

    public ImageMessage(boolean success, ImageCallbackInfo imageCallbackInfo, Bitmap drawable) {
        mSuccess = success;
        mImageCallbackInfo = imageCallbackInfo;
        mDrawable = drawable;
    }
}
