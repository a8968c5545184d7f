/*
 * Waits for a picture download; on either outcome it closes the helper's wait dialog and opens the
 * friend share through ShareUtils with the text, link, QR code path and dialog title kept since
 * construction.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.depend.dependency.share.ShareHelper;
import com.iflytek.depend.dependency.share.ShareUtils;

/**
 * Opens the friend-share screen with the downloaded picture and the QR code; without the picture
 * when the download fails.
 */
public class FriendShareImageDownloadCallback implements OnImageDownloadResultListener {

    final ShareHelper helper;
    final Context context;
    final String content;
    final String summary;
    final String title;
    final String shareLink;
    final String qrcodePath;
    final String dialogTitle;

    /**
     * Summary comes before title here and is passed to ShareUtils.launchFriendShare in that same
     * order, unlike the runnables, which take title first.
     */
    public FriendShareImageDownloadCallback(ShareHelper helper, Context context, String content, String summary,
            String title, String shareLink, String qrcodePath, String dialogTitle) {
        this.helper = helper;
        this.context = context;
        this.content = content;
        this.summary = summary;
        this.title = title;
        this.shareLink = shareLink;
        this.qrcodePath = qrcodePath;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public void onFinish(String url, String filePath) {
        helper.dismissWaitDialog();
        ShareUtils.launchFriendShare(context, content, summary, title, shareLink, filePath, qrcodePath, dialogTitle);
    }

    @Override
    public void onError(String url) {
        // A failed download becomes a finish with a null filePath, so the share still opens,
        // without the picture.
        onFinish(url, null);
    }
}
