/*
 * Holds one banner shown above the expression list as a plain mutable bean: an id, name,
 * description and image address, plus an action code and a parameter string that go together. The
 * ACTION_ constants give the action codes 100 to 104. mAction is meant to hold one of them, while
 * mActionParam carries the value that action needs. Each field is set and read only through its
 * paired getter and setter, with no checks and no defaults beyond Java's zero and null.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 表情列表上侧Banner信息
 * 
 */
public class ExpressionBanner
{
    /**
     * 跳转目标：外部浏览器
     */
    public static final int ACTION_OPEN_EXTERNAL_BROWSER = 100;
    /**
     * 跳转目标：进入表情详情页
     */
    public static final int ACTION_ENTER_EXPRESSION_DETAIL = 101;
    /**
     * 跳转目标：打开 MMP 页面
     */
    public static final int ACTION_OPEN_MMP = 102;
    /**
     * 跳转目标：直接下载
     */
    public static final int ACTION_DOWNLOAD = 103;
    /**
     * 跳转目标：进入客户端页面
     */
    public static final int ACTION_ENTER_CLIENT_PAGE = 104;
    
    /**
     * Banner ID
     */
    private long mBannerId;
    /**
     * Banner 名称
     */
    private String mBannerName;
    /**
     * Banner 说明
     */
    private String mBannerDesc;
    /**
     * 图片链接地址
     */
    private String mBannerUrl;
    
    /**
     * 执行的动作
     */
    private int mAction;
    /**
     * 跳转参数
     */
    private String mActionParam;
    
    public long getBannerId()
    {
        return mBannerId;
    }
    
    public void setBannerId(long bannerId)
    {
        mBannerId = bannerId;
    }
    
    public String getBannerName()
    {
        return mBannerName;
    }
    
    public void setBannerName(String bannerName)
    {
        mBannerName = bannerName;
    }
    
    public String getBannerDesc()
    {
        return mBannerDesc;
    }
    
    public void setBannerDesc(String bannerDesc)
    {
        mBannerDesc = bannerDesc;
    }
    
    public String getBannerUrl()
    {
        return mBannerUrl;
    }
    
    public void setBannerUrl(String bannerUrl)
    {
        mBannerUrl = bannerUrl;
    }
    
    public int getAction()
    {
        return mAction;
    }
    
    /**
     * Stores any int as given and never checks it against the ACTION_ constants, so code that
     * reads getAction may see values outside 100 to 104.
     */
    public void setAction(int action)
    {
        mAction = action;
    }
    
    public String getActionParam()
    {
        return mActionParam;
    }
    
    public void setActionParam(String actionParam)
    {
        mActionParam = actionParam;
    }
}
