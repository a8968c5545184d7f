package com.iflytek.inputmethod.common.image;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * The outcome of loading the picture at a URL through Glide.
 */
public interface OnGlideDrawableResultListener {

    void onFinish(String url, GlideDrawable drawable);

    void onError(String url, int errorCode);
}
