/*
 * Holds one friend share whose picture is given as an ImageUrl, and on run hands every field,
 * unchanged and in constructor order, to the ImageUrl form of ShareHelper.launchFriendShare.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.image.ImageUrl;
import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Runs a friend share, with its picture address, on the main thread.
 */
public class FriendShareImageRunnable implements Runnable {

    final ShareHelper helper;
    final Context context;
    final String content;
    final String title;
    final String summary;
    final String shareLink;
    /**
     * An ImageUrl rather than a file path; this type selects the launchFriendShare overload used
     * in run, where FriendShareRunnable passes a String.
     */
    final ImageUrl imagePath;
    final String qrContent;
    final String dialogTitle;

    public FriendShareImageRunnable(ShareHelper helper, Context context, String content, String title,
            String summary, String shareLink, ImageUrl imagePath, String qrContent, String dialogTitle) {
        this.helper = helper;
        this.context = context;
        this.content = content;
        this.title = title;
        this.summary = summary;
        this.shareLink = shareLink;
        this.imagePath = imagePath;
        this.qrContent = qrContent;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public void run() {
        helper.launchFriendShare(context, content, title, summary, shareLink, imagePath, qrContent, dialogTitle);
    }
}
