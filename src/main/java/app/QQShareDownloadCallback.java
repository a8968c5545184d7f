/*
 * Download callback that closes the helper's wait dialog and starts the QQ share with the stored
 * title, summary and link. The fields are package-visible so a subclass can share elsewhere with
 * the same data.
 */
package app;

import android.app.Activity;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Shares to a QQ friend once the picture is downloaded; without the picture when the download
 * fails.
 */
public class QQShareDownloadCallback implements OnImageDownloadResultListener {

    final ShareHelper helper;
    final Activity activity;
    final String title;
    final String summary;
    final String targetUrl;

    public QQShareDownloadCallback(ShareHelper helper, Activity activity, String title, String summary,
            String targetUrl) {
        this.helper = helper;
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        this.targetUrl = targetUrl;
    }

    @Override
    public void onFinish(String url, String filePath) {
        // The dialog is closed before sharing, on success and failure alike.
        helper.dismissWaitDialog();
        helper.shareByQQ(activity, title, summary, targetUrl, filePath);
    }

    @Override
    public void onError(String url) {
        // A failed download still shares, with a null file path.
        onFinish(url, null);
    }
}
