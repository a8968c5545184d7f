/*
 * Base for image-sharing handlers: the constructor stores the service and context in protected
 * fields that subclasses read when sendImageToQQMM receives a file path.
 */
package com.iflytek.depend.common.emoji.input;

import android.content.Context;

import com.iflytek.depend.common.update.interfaces.ShowService;

/**
 * description: 分享图片到qq/微信
 */
public abstract class EmojiQQMMHandler {

    protected ShowService mImeService;
    protected Context mContext;

    public EmojiQQMMHandler(ShowService imeService, Context context) {
        mImeService = imeService;
        mContext = context;
    }

    public abstract void sendImageToQQMM(String filePath);

}
