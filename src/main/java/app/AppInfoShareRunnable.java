/*
 * Packs every argument of launchFriendShareOnUiThreadByAppInfo into final fields, so the share can
 * be posted as a Runnable and performed later with exactly these values.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.image.ImageUrl;
import com.iflytek.depend.dependency.share.AppInfo;
import com.iflytek.depend.dependency.share.ShareHelper;

import java.util.List;

/**
 * Runs a share by type to the matching app of the list on the main thread.
 */
public class AppInfoShareRunnable implements Runnable {

    final ShareHelper helper;
    final Context context;
    final String content;
    final String title;
    final String summary;
    final String shareLink;
    /**
     * The picture stays an ImageUrl here and is passed on as is, while the download callback
     * passes a local file path instead.
     */
    final ImageUrl imagePath;
    final String dialogTitle;
    final String dialogMsg;
    final int shareFlag;
    final List<AppInfo> appInfos;

    public AppInfoShareRunnable(ShareHelper helper, Context context, String content, String title, String summary,
            String shareLink, ImageUrl imagePath, String dialogTitle, String dialogMsg, int shareFlag,
            List<AppInfo> appInfos) {
        this.helper = helper;
        this.context = context;
        this.content = content;
        this.title = title;
        this.summary = summary;
        this.shareLink = shareLink;
        this.imagePath = imagePath;
        this.dialogTitle = dialogTitle;
        this.dialogMsg = dialogMsg;
        this.shareFlag = shareFlag;
        this.appInfos = appInfos;
    }

    @Override
    public void run() {
        // Nothing is computed or checked here; all handling of the values is left to ShareHelper.
        helper.launchFriendShareOnUiThreadByAppInfo(context, content, title, summary, shareLink, imagePath,
                dialogTitle, dialogMsg, shareFlag, appInfos);
    }
}
