package app;

import android.app.Activity;

import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Shares to Qzone through QQ once the picture is downloaded; without the picture when the download
 * fails.
 */
public class QzoneInQQShareDownloadCallback extends QQShareDownloadCallback {

    public QzoneInQQShareDownloadCallback(ShareHelper helper, Activity activity, String title, String summary,
            String targetUrl) {
        super(helper, activity, title, summary, targetUrl);
    }

    @Override
    public void onFinish(String url, String filePath) {
        helper.dismissWaitDialog();
        helper.shareByQzoneInQQ(activity, title, summary, targetUrl, filePath);
    }
}
