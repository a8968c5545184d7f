/*
 * Older form of hot-word info. It holds a timestamp string sent back to the server to check
 * freshness, a link, upgrade text and a display id, each kept in a plain field with a getter and
 * setter.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 老版本的热词信息
 *
 */
public class HotWordInfo extends StatInfo
{
    /**
     * 提交给服务端用来确认是否是最新的时间戳
     */
	private String mTime;
	
	private String mLinkUrl;
	
	private String mUpgradeInfo;
	
	private int mShowId;
	
	public String getTime()
	{
	    return mTime;
	}
	
	public void setTime(String time)
	{
	    mTime = time;
	}
	
	public String getLinkUrl()
    {
        return mLinkUrl;
    }
    
    public void setLinkUrl(String linkUrl)
    {
        mLinkUrl = linkUrl;
    }
    
    public String getUpgradeInfo()
    {
        return mUpgradeInfo;
    }
    
    public void setUpgradeInfo(String upgradeInfo)
    {
        mUpgradeInfo = upgradeInfo;
    }
    
    public int getShowId()
    {
        return mShowId;
    }

    public void setShowId(int mShowId)
    {
        this.mShowId = mShowId;
    }
	
}
