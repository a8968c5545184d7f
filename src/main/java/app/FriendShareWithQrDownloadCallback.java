package app;

import android.content.Context;

import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Opens the friend-share screen with the downloaded picture and the QR code; the share type goes
 * no further, as on the launch without a picture.
 */
public class FriendShareWithQrDownloadCallback extends FriendShareImageDownloadCallback {

    final String shareType;

    public FriendShareWithQrDownloadCallback(ShareHelper helper, Context context, String content, String summary,
            String title, String shareLink, String qrcodePath, String dialogTitle, String shareType) {
        super(helper, context, content, summary, title, shareLink, qrcodePath, dialogTitle);
        this.shareType = shareType;
    }
}
