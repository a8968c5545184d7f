package com.iflytek.inputmethod.depend.input.expression;

/**
 * The outcome of collecting a sticker, by the id of the picture.
 */
public interface DoutuCollectCallback {

    void onCollectSuccess(String picId);

    void onCollectFail(String picId);
}
