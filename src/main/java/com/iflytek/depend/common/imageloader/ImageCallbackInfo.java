package com.iflytek.depend.common.imageloader;

import com.iflytek.common.lib.image.OnImageLoadResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The id a load reports under and everyone waiting for it.
 */
public class ImageCallbackInfo {

    public final String mId;
    public final List<OnImageLoadResultListener> mCallbacks = new ArrayList<>();

    public ImageCallbackInfo(String id) {
        mId = id;
    }
}
