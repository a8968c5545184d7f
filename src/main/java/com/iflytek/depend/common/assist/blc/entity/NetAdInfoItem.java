/*
 * Holds one splash advertisement item on top of BaseAdData, covering both main and third-party
 * ads. The constants give the codes for material type, click action and ad platform. Material
 * comes either as a single address in the base class or as a list of contents. getMatUrl joins the
 * two by falling back to the first list entry.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 新闪屏数据，包含主广告，第三方广告的数据
 * 
 */
public class NetAdInfoItem extends BaseAdData
{
    /**
     * 物料类型 图片
     */
    public static final int MAT_TYPE_PIC = 0;
    /**
     * 物料类型 视频
     */
    public static final int MAT_TYPE_VIDEO = 1;

    /**
     * 物料类型 多图文可以用html5展示
     */
    public static final int MAT_TYPE_HTML = 2;

    /**
     * 点击行为：打开浏览器链接
     */
    public static final int ACTION_BROWSER = 1;
    /**
     * 点击行为：下载（包括直接下载和打开下载页面）
     */
    public static final int ACTION_DOWNLOAD = 2;
    /**
     * 点击行为：打开电话拨号
     */
    public static final int ACTION_CALL = 3;
    /**
     * 点击行为：打开短信编辑页面
     */
    public static final int ACTION_SMS = 4;
    /**
     * 点击行为：打开邮件编辑页面
     */
    public static final int ACTION_EMAIL = 5;
    /**
     * 点击行为：安装
     */
    public static final int ACTION_INSTALL = 6;
    /**
     * 点击行为：在SDK内浏览器打开H5页面
     */
    public static final int ACTION_INNER_BROWSER = 7;
    /**
     * 点击行为：唤醒APP
     */
    public static final int ACTION_WAKEUP_CLIENT = 8;
    
    /**
     * 运营平台广告
     */
    public static final int PLATFORM_ID_OPERATION = 0;
    
    /**
     * 百度广告
     */
    public static final int PLATFORM_ID_BAIDU = 1;
    
    /**
     * 云平台广告
     */
    public static final int PLATFORM_ID_IFLY_CLOUD = 2;
    
    /**
     * 芒果广告
     */
    public static final int PLATFORM_ID_MANGGUO = 3;
    
    /**
     * 广点通广告
     */
    public static final int PLATFORM_ID_GDT = 4;
    
    /**
     * 头条广告
     */
    public static final int PLATFORM_ID_TOUTIAO = 5;
    
    /**
     * 小米广告
     */
    public static final int PLATFORM_ID_XIAOMI = 6;
    
    /**
     * 广告素材，单一素材直接以BaseAdData 中MatUrl属性，素材集合（多图文 视频等）用素材集合
     */
    private ArrayList<String> mMatcontents;

    /**
     * 广告位ID
     */
    private String mAdSlot;

    /**
     * 广告类型
     */
    private int mAdType;
    
    /**
     * 广告位置id
     */
    private int mAdPosition;
    
    /**
     * 广告平台id
     */
    private int mPlatformId;
    
    /**
     * 应用直接下载
     */
    private String mDownUrl;

    /**
     * Returns the stored list itself, or null if nothing was set or added. getMatUrl reads its
     * first entry.
     */
    public ArrayList<String> getMatcontents()
    {
        return mMatcontents;
    }

    @Override
    public String getMatUrl()
    {
        // The base address wins whenever it is not null, even if it is empty; only a null base
        // with a non-empty list falls back to the list. For example, a null base with contents
        // ["a.jpg", "b.jpg"] gives "a.jpg", and a null base with no contents gives null.
        String matUrl = super.getMatUrl();
        if (matUrl == null && mMatcontents != null && !mMatcontents.isEmpty())
        {
            return mMatcontents.get(0);   
        }
        return matUrl;
    }
    
    public void setMatcontents(ArrayList<String> matcontents)
    {
        mMatcontents = matcontents;
    }

    public void addMatcontentItem(String matcontentItem)
    {
        // The list is created before the emptiness check, so adding an empty or null item leaves
        // an empty list rather than null. Only non-empty strings are kept.
        if (mMatcontents == null)
        {
            mMatcontents = new ArrayList<String>();
        }
        if(!TextUtils.isEmpty(matcontentItem))
        {
            mMatcontents.add(matcontentItem);
        }
    }

    public String getAdSlot()
    {
        return mAdSlot;
    }

    public void setAdSlot(String adSlot)
    {
        mAdSlot = adSlot;
    }

    public int getAdType()
    {
        return mAdType;
    }

    public void setAdType(int adType)
    {
        mAdType = adType;
    }
    
    public int getAdPosition()
    {
        return mAdPosition;
    }

    public void setAdPosition(int adPosition)
    {
        mAdPosition = adPosition;
    }

    public int getPlatformId()
    {
        return mPlatformId;
    }

    /**
     * Meant to hold one of the PLATFORM_ID_ codes 0 to 6, but other values are stored as given.
     */
    public void setPlatformId(int platformId)
    {
        mPlatformId = platformId;
    }

    public String getDownUrl()
    {
        return mDownUrl;
    }

    public void setDownUrl(String downUrl)
    {
        mDownUrl = downUrl;
    }
    
}
