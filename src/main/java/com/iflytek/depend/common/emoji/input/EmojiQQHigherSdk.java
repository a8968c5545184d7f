package com.iflytek.depend.common.emoji.input;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.PermissionStringResources;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.common.emoji.EmojiUtils;
import com.iflytek.depend.common.update.interfaces.ShowService;

import java.io.File;

/**
 * description: 分享表情图片到qq
 */
public class EmojiQQHigherSdk extends EmojiQQMMHandler {

    public EmojiQQHigherSdk(ShowService service, Context context) {
        super(service, context);
    }

    @Override
    public void sendImageToQQMM(String filePath) {
        // The auto-send flag is set before any check, so it stays set even when the file is
        // missing; it is cleared again if the share fails.
        EmojiUtils.setIsProcessDoutuAutoSend(true);
        try {
            File file = new File(filePath);
            // Missing or zero-length files are skipped without notice, and any exception in this
            // block is logged.
            if (file.exists() && file.length() > 0) {
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.setType("image/*");
                Uri imageUri = Uri.fromFile(file);
                share_intent.putExtra(Intent.EXTRA_STREAM, imageUri);

                String packageName = mContext.getString(PermissionStringResources.setting_qq_package);
                String className = mContext.getString(PermissionStringResources.setting_qq_to_friend_classname);
                // The explicit component sends the image straight to the QQ friend activity named
                // in resources.
                share_intent.setComponent(new ComponentName(packageName, className));
                // From API 24 up, a chooser is tried first and the plain intent is the fallback.
                // Each start sets NEW_TASK so that it also works from a non-Activity context.
                if (PhoneInfoUtils.getTelephoneSDKVersionInt() >= 24) {
                    try {
                        Intent chooseIntent = Intent.createChooser(share_intent, mContext.getString(PermissionStringResources.share));
                        chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(chooseIntent);
                    } catch (Exception e) {
                        // 选择器启动失败时直接启动
                        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(share_intent);
                    }
                } else {
                    share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(share_intent);
                }
            }
        } catch (Exception e) {
            EmojiUtils.setIsProcessDoutuAutoSend(false);
            Logging.e("EmojiQQHigherSdk", "share image to qq failed", e);
        }
    }

}
