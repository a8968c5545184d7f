package com.iflytek.common.lib.image;

/**
 * The outcome of downloading an image into a file.
 */
public interface OnImageDownloadResultListener {

    void onFinish(String url, String filePath);

    void onError(String url);
}
