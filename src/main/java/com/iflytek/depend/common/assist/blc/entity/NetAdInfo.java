/*
 * Collects the splash advertisement items of one response, with OLD_USER and NEW_USER as user-type
 * codes.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;

/**
 * 新闪屏数据包
 * 
 */
public class NetAdInfo extends BasicInfo
{
    /**
     * 老用户
     */
    public static final int OLD_USER = 0;
    /**
     * 新用户
     */
    public static final int NEW_USER = 1;

    /**
     * 每一项网络闪屏广告信息
     */
    private ArrayList<NetAdInfoItem> mNetSplashAdInfoItems;

    public ArrayList<NetAdInfoItem> getNetSplashAdInfoItems()
    {
        return mNetSplashAdInfoItems;
    }

    public void setNetSplashAdInfoItems(ArrayList<NetAdInfoItem> infoItems)
    {
        mNetSplashAdInfoItems = infoItems;
    }

    /**
     * 添加网络闪屏广告信息到集合中
     * 
     * @param infoItem
     *            每一项网络闪屏广告信息
     */
    public void addNetSplashAdInfoItem(NetAdInfoItem infoItem)
    {
        if (mNetSplashAdInfoItems == null)
        {
            mNetSplashAdInfoItems = new ArrayList<NetAdInfoItem>();
        }
        // The list is created before this check, so adding a null item leaves an empty list rather
        // than null.
        if (infoItem != null)
        {
            mNetSplashAdInfoItems.add(infoItem);
        }
    }
}
