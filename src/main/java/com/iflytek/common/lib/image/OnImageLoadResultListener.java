package com.iflytek.common.lib.image;

import android.graphics.Bitmap;

/**
 * The outcome of loading the image of an id; e, when given, is why it failed.
 */
public interface OnImageLoadResultListener {

    void onFinish(String id, Bitmap bitmap);

    void onError(String id, int errorCode, Exception e);
}
