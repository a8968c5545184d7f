/*
 * Shares an emoji image file through WXShareUtils.emojiShare with fixed arguments 0, 100, 100. It
 * does this only when WXShareUtils.isPhoneSupportWXApi reports support for the stored context, and
 * otherwise does nothing.
 */
package com.iflytek.depend.common.emoji.input;

import android.content.Context;

import com.iflytek.depend.common.update.interfaces.ShowService;
import com.iflytek.depend.dependency.thirdparty.tencent.mm.WXShareUtils;

/**
 * description: 微信表情直接分享的发送
 */
public class EmojiMMHigherSdk extends EmojiQQMMHandler {

    public EmojiMMHigherSdk(ShowService service, Context context) {
        super(service, context);
    }

    @Override
    public void sendImageToQQMM(String filePath) {
        if(WXShareUtils.isPhoneSupportWXApi(mContext))
            WXShareUtils.emojiShare(filePath,0,100,100);
    }
}
