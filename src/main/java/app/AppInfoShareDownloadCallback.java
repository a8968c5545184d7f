/*
 * Carries a friend share's text, link and target app list across an image download, then starts
 * the share once the download settles, passing the downloaded file's path as the picture.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.depend.dependency.share.AppInfo;
import com.iflytek.depend.dependency.share.ShareHelper;

import java.util.List;

/**
 * Shares by type to the matching app of the list once the picture is downloaded; without the
 * picture when the download fails.
 */
public class AppInfoShareDownloadCallback implements OnImageDownloadResultListener {

    final ShareHelper helper;
    final Context context;
    final String content;
    final String title;
    final String summary;
    final String shareLink;
    final String dialogMsg;
    final int shareFlag;
    /**
     * All fields are fixed at construction, so the share uses the values known when the download
     * began.
     */
    final List<AppInfo> appInfos;

    public AppInfoShareDownloadCallback(ShareHelper helper, Context context, String content, String title,
            String summary, String shareLink, String dialogMsg, int shareFlag, List<AppInfo> appInfos) {
        this.helper = helper;
        this.context = context;
        this.content = content;
        this.title = title;
        this.summary = summary;
        this.shareLink = shareLink;
        this.dialogMsg = dialogMsg;
        this.shareFlag = shareFlag;
        this.appInfos = appInfos;
    }

    @Override
    public void onFinish(String url, String filePath) {
        // The url is not used; only filePath changes between the two paths, and it is null on the
        // error path.
        helper.launchFrinedShareByType(context, content, title, summary, shareLink, filePath, null, dialogMsg,
                shareFlag, appInfos);
    }

    @Override
    public void onError(String url) {
        onFinish(url, null);
    }
}
