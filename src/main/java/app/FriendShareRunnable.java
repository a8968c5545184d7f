/*
 * Holds one friend share whose picture is a file path, and on run hands every field, unchanged and
 * in constructor order, to the String form of ShareHelper.launchFriendShare.
 */
package app;

import android.content.Context;

import com.iflytek.depend.dependency.share.ShareHelper;

/**
 * Runs a friend share, with its picture path, on the main thread.
 */
public class FriendShareRunnable implements Runnable {

    final ShareHelper helper;
    final Context context;
    final String content;
    final String title;
    final String summary;
    final String shareLink;
    /**
     * A String path, so run picks the launchFriendShare overload that takes a path rather than the
     * ImageUrl one FriendShareImageRunnable uses.
     */
    final String imagePath;
    final String qrContent;
    final String dialogTitle;

    public FriendShareRunnable(ShareHelper helper, Context context, String content, String title, String summary,
            String shareLink, String imagePath, String qrContent, String dialogTitle) {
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
