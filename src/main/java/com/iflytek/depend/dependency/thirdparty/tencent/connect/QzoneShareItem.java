package com.iflytek.depend.dependency.thirdparty.tencent.connect;

import java.util.List;

/**
 * What a share to Qzone carries: title, summary, link and local images.
 */
public class QzoneShareItem
{
    public final String title;
    public final String summary;
    public final String targetUrl;
    public final List<String> imageUrls;

    public QzoneShareItem(String title, String summary, String targetUrl, List<String> imageUrls)
    {
        this.title = title;
        this.summary = summary;
        this.targetUrl = targetUrl;
        this.imageUrls = imageUrls;
    }
}
