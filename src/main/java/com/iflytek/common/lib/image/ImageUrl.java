package com.iflytek.common.lib.image;

/**
 * Where an image is: a web address or a local file path.
 */
public class ImageUrl {

    private final String mUrl;

    public ImageUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
