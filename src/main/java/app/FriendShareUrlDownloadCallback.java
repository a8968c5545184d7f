package app;

import android.content.Context;

import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Opens the friend-share screen with the picture downloaded from its address and the QR code.
 */
public class FriendShareUrlDownloadCallback extends FriendShareImageDownloadCallback {

    public FriendShareUrlDownloadCallback(ShareHelper helper, Context context, String content, String summary,
            String title, String shareLink, String qrcodePath, String dialogTitle) {
        super(helper, context, content, summary, title, shareLink, qrcodePath, dialogTitle);
    }
}
