package com.iflytek.depend.dependency.thirdparty.tencent.mm;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.iflytek.depend.dependency.share.weixinshare.WXshareConstants;

import java.io.File;

/**
 * Shares to WeChat through its share activities: mode 0 sends to a chat, any other mode to the
 * timeline. isPhoneSupportWXApi keeps the context that the later calls send with, so it comes
 * first. The thumbnail sizes are those of an SDK message; the share activities take the whole
 * image.
 */
public class WXShareUtils
{
    private static Context sContext;

    /**
     * @return whether WeChat's chat share activity is installed
     */
    public static boolean isPhoneSupportWXApi(Context context)
    {
        sContext = context.getApplicationContext();
        return isInstalled(WXshareConstants.WX_HY_CLASSNAME);
    }

    /**
     * @return whether WeChat's timeline share activity is installed
     */
    public static boolean isSpTimeLine()
    {
        return sContext != null && isInstalled(WXshareConstants.WX_TL_CLASSNAME);
    }

    public static boolean textShare(String text, int shareMode)
    {
        return send(shareMode, text, null);
    }

    public static boolean localImageShare(String imagePath, int thumbWidth, int thumbHeight, int shareMode)
    {
        return send(shareMode, null, imagePath);
    }

    /**
     * The page goes as its title, description and address on three lines, with the image.
     */
    public static boolean webPageShare(String webPageUrl, String title, String description, String imagePath,
            int thumbWidth, int thumbHeight, int shareMode)
    {
        return send(shareMode, title + "\n" + description + "\n" + webPageUrl, imagePath);
    }

    public static boolean emojiShare(String imagePath, int shareMode, int thumbWidth, int thumbHeight)
    {
        return send(shareMode, null, imagePath);
    }

    private static boolean isInstalled(String className)
    {
        Intent intent = new Intent(Intent.ACTION_SEND).setClassName(WXshareConstants.WX_PACKAGE_NAME, className);
        return intent.resolveActivityInfo(sContext.getPackageManager(), 0) != null;
    }

    /**
     * An image that is not a file is left out, and the share goes as text.
     */
    private static boolean send(int shareMode, String text, String imagePath)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName(WXshareConstants.WX_PACKAGE_NAME,
                shareMode == 0 ? WXshareConstants.WX_HY_CLASSNAME : WXshareConstants.WX_TL_CLASSNAME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        if (text != null)
        {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        try
        {
            sContext.startActivity(intent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }
}
