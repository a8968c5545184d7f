package com.iflytek.depend.dependency.thirdparty.tencent.connect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.PermissionStringResources;
import app.fxc;

import java.io.File;
import java.util.List;

/**
 * Shares to QQ through its share activities: to a friend through the friend activity, to Qzone
 * through the QQ app. The text is the title, summary and link on their own lines; an image that
 * is a file goes with it. The listener, when given, hears whether QQ took the share.
 */
public class QQShareUtils
{
    /**
     * @return the item, or null when it would carry nothing
     */
    public static QQShareItem obtainQQShareItem(Context context, String title, String summary, String targetUrl,
            String imageLocalUrl)
    {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(summary) && TextUtils.isEmpty(targetUrl)
                && TextUtils.isEmpty(imageLocalUrl))
        {
            return null;
        }
        return new QQShareItem(title, summary, targetUrl, imageLocalUrl);
    }

    /**
     * @return the item, or null when it would carry nothing
     */
    public static QzoneShareItem obtainQzoneShareItem(Context context, String title, String summary,
            String targetUrl, List<String> imageUrls)
    {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(summary) && TextUtils.isEmpty(targetUrl)
                && imageUrls.isEmpty())
        {
            return null;
        }
        return new QzoneShareItem(title, summary, targetUrl, imageUrls);
    }

    public static void shareToQQ(Activity activity, QQShareItem item, fxc listener)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName(activity.getString(PermissionStringResources.setting_qq_package),
                activity.getString(PermissionStringResources.setting_qq_to_friend_classname));
        send(activity, intent, item.title, item.summary, item.targetUrl, item.imageLocalUrl, listener);
    }

    public static void shareToQzone(Activity activity, QzoneShareItem item, fxc listener)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(activity.getString(PermissionStringResources.setting_qq_package));
        send(activity, intent, item.title, item.summary, item.targetUrl,
                item.imageUrls.isEmpty() ? null : item.imageUrls.get(0), listener);
    }

    private static void send(Activity activity, Intent intent, String title, String summary, String targetUrl,
            String imagePath, fxc listener)
    {
        StringBuilder text = new StringBuilder();
        for (String line : new String[] { title, summary, targetUrl })
        {
            if (!TextUtils.isEmpty(line))
            {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        File image = imagePath == null ? null : new File(imagePath);
        if (image != null && image.isFile())
        {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        }
        else
        {
            intent.setType("text/plain");
        }
        try
        {
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            if (listener != null)
            {
                listener.onError(-1, e.getMessage());
            }
            return;
        }
        if (listener != null)
        {
            listener.onComplete(null);
        }
    }
}
