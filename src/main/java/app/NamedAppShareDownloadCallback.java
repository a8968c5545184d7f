/*
 * Waits on a picture download, then shares through ShareUtils.shareByNamedApp. It uses the context
 * from the ShareHelper and the target names, share type, subject, text and link captured at
 * construction.
 */
package app;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.depend.dependency.share.ShareHelper;
import com.iflytek.depend.dependency.share.ShareUtils;

/**
 * Shares to the named app once its picture is downloaded; without the picture when the download
 * fails.
 */
public class NamedAppShareDownloadCallback implements OnImageDownloadResultListener {

    /**
     * Supplies both the wait dialog and the context used for sharing.
     */
    final ShareHelper helper;
    final String packageName;
    final String className;
    final String shareType;
    final String subject;
    final String text;
    final String shareLink;

    public NamedAppShareDownloadCallback(ShareHelper helper, String packageName, String className, String shareType,
            String subject, String text, String shareLink) {
        this.helper = helper;
        this.packageName = packageName;
        this.className = className;
        this.shareType = shareType;
        this.subject = subject;
        this.text = text;
        this.shareLink = shareLink;
    }

    @Override
    public void onFinish(String url, String filePath) {
        // The wait dialog is closed before sharing on both outcomes, since onError also ends up
        // here.
        helper.dismissWaitDialog();
        ShareUtils.shareByNamedApp(helper.mContext, packageName, className, shareType, subject, text, shareLink,
                filePath);
    }

    @Override
    public void onError(String url) {
        // The null file path is passed straight to shareByNamedApp.
        onFinish(url, null);
    }
}
