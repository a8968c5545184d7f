/*
 * Static factory that builds a new handler on every call: createQQHanlder gives an
 * EmojiQQHigherSdk and createMMHandler an EmojiMMHigherSdk, each holding the given service and
 * context.
 */
package com.iflytek.depend.common.emoji.input;

import android.content.Context;

import com.iflytek.depend.common.update.interfaces.ShowService;

/**
 * description: 为请求创建不同的分享表情到mm/qq 的方式
 */
public class EmojiQQMMHandlerFactory {

    public static EmojiQQMMHandler createQQHanlder(ShowService imeService, Context context) {
        return new EmojiQQHigherSdk(imeService, context);
    }

    public static EmojiQQMMHandler createMMHandler(ShowService imeService, Context context) {
        return new EmojiMMHigherSdk(imeService, context);
    }

}
