/*
 * Describes one hot-word dictionary entry: id, name, description, addresses, package, source, size
 * and a checksum. It is filled either field by field through setters or all at once from a
 * protobuf resource item. That path copies the item's string fields and converts its id and
 * link-action strings to an int and a boolean.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.text.TextUtils;

import com.iflytek.common.util.data.ConvertUtils;
import com.inputmethod.common.pb.HotWordProtos$HotWordResItem;

public class HotWordItem 
{
	/**
	 * 辞库Id
	 */
	private int mId;
	
	/**
	 * 辞库名称
	 */
	private String mName;
	
	/**
     * 辞库简要描述
     */
	private String mDesc;
	
	/**
     * 辞库更新时间
     */
	private String mUpdateTime;
	
	/**
     * 辞库链接地址
     */
	private String mLinkUrl;
	
	/**
     * 辞库图片地址
     */
	private String mImageUrl;
	
	/**
     * 是否应用类型链接
     */
	private boolean mIsAppUrl;
	
	/**
	 * 分享链接地址
	 */
	private String mShareUrl;
	
	/**
     * 移动端应用包名
     */
	private String mPackageName;
	
	/**
     * 下载来源
     */
	private String mSource;
	
	/**
     * 下载大小(如：1M KB)
     */
	private String mSize;
	
	/**
     * 一致性校验码
     */
	private String mFileCheck;
	
	/**
	 * Copies each field from the protobuf item. hotWordItem must not be null, since its getters
	 * are called straight away. The size is not set here and stays null.
	 */
	public HotWordItem(HotWordProtos$HotWordResItem hotWordItem) {
	    setName(hotWordItem.getName());
        // An empty resource id skips the parse and leaves mId at 0. Otherwise the string is parsed
        // with 0 passed as the fallback, so "42" gives 42.
        if (!TextUtils.isEmpty(hotWordItem.getResId())) {
            setId(ConvertUtils.parseInt(hotWordItem.getResId(), 0));
        }
        setDesc(hotWordItem.getDesc());
        setUpdateTime(hotWordItem.getUptime());
        setLinkUrl(hotWordItem.getLinkUrl());
        setImageUrl(hotWordItem.getImgUrl());
        setShareUrl(hotWordItem.getShareUrl());
        setPackageName(hotWordItem.getPkgName());
        setSource(hotWordItem.getSource());
        if (!TextUtils.isEmpty(hotWordItem.getUrlAction())) {
            // A link action of 0 marks an app link, so "0" gives true and "1" gives false; 1 is
            // passed as the parse fallback. An empty value skips this call and mIsAppUrl stays
            // false.
            setIsAppUrl(ConvertUtils.parseInt(hotWordItem.getUrlAction(), 1) == 0 ? true : false);
        }
        setFileCheck(hotWordItem.getFileCheck());
    }
	   
	/**
	 * Leaves every field at its default, for callers that fill the item through setters.
	 */
	public HotWordItem() {}

    public int getId() 
	{
		return mId;
	}
	
	public void setId(int id) 
	{
		this.mId = id;
	}
	
	public String getName() 
	{
		return mName;
	}
	
	public void setName(String name) 
	{
		this.mName = name;
	}
	
	public String getDesc() 
	{
		return mDesc;
	}
	
	public void setDesc(String desc) 
	{
		this.mDesc = desc;
	}
	
	public String getUpdateTime() 
	{
		return mUpdateTime;
	}
	
	public void setUpdateTime(String updateTime) 
	{
		this.mUpdateTime = updateTime;
	}
	
	public String getLinkUrl() 
	{
		return mLinkUrl;
	}
	
	public void setLinkUrl(String linkUrl) 
	{
		this.mLinkUrl = linkUrl;
	}
	
	public String getImageUrl() 
	{
		return mImageUrl;
	}
	
	public void setImageUrl(String imageUrl)
	{
		this.mImageUrl = imageUrl;
	}
	
	public boolean isAppUrl()
	{
		return mIsAppUrl;
	}
	
	public void setIsAppUrl(boolean isAppUrl)
	{
		this.mIsAppUrl = isAppUrl;
	}
	
	public String getShareUrl()
	{
		return mShareUrl;
	}
	
	public void setShareUrl(String shareUrl)
	{
		this.mShareUrl = shareUrl;
	}
	
	public String getPackageName()
	{
		return mPackageName;
	}
	
	public void setPackageName(String packageName)
	{
		this.mPackageName = packageName;
	}
	
	public String getSource()
	{
		return mSource;
	}
	
	public void setSource(String source)
	{
		this.mSource = source;
	}
	
	public String getSize() 
	{
		return mSize;
	}
	
	public void setSize(String size) 
	{
		this.mSize = size;
	}
	
    public String getFileCheck()
    {
        return mFileCheck;
    }

    public void setFileCheck(String fileCheck)
    {
        this.mFileCheck = fileCheck;
    }

}
