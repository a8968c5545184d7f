/*
 * Holds the four parts of a QQ friend share; QQShareUtils.shareToQQ reads the fields directly, and
 * toBundle offers them under keys equal to the field names.
 */
package com.iflytek.depend.dependency.thirdparty.tencent.connect;

import android.os.Bundle;

/**
 * What a share to a QQ friend carries: title, summary, link and a local image.
 */
public class QQShareItem
{
    public final String title;
    public final String summary;
    public final String targetUrl;
    public final String imageLocalUrl;

    public QQShareItem(String title, String summary, String targetUrl, String imageLocalUrl)
    {
        this.title = title;
        this.summary = summary;
        this.targetUrl = targetUrl;
        this.imageLocalUrl = imageLocalUrl;
    }

    /**
     * A null field is stored as a null value under its key rather than left out.
     */
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageLocalUrl", imageLocalUrl);
        return bundle;
    }
}
