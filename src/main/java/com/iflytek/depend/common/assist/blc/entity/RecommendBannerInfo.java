/*
 * Holds one banner of the recommended-apps screen, copied from a GetAppRecommendProtos$BannerItem
 * message or filled through setters. The message carries numbers as strings, which are parsed with
 * ConvertUtils.parseInt. Id, type id and sort number are stored in the AppRecommendInfo superclass
 * rather than here.
 */
package com.iflytek.depend.common.assist.blc.entity;

import com.iflytek.common.util.data.ConvertUtils;
import com.inputmethod.common.pb.app.GetAppRecommendProtos$BannerItem;

/**
 * banner应用对象，用于存储推荐应用中的banner信息
 */
public class RecommendBannerInfo extends AppRecommendInfo
{
	private String mName;//推荐应用上方大图中间的标题信息
	private String mDesc;//推荐应用上方大图中间的描述信息
	private String mBannerUrl;//推荐应用上方大图位置的图片链接
	private int mAction;//推荐应用上方大图的点击动作，解析失败时为-1
	private String mActionParam;//Action执行的参数
	
	public RecommendBannerInfo() {}
	
	/**
	 * Action, type id and sort number fall back to -1 when their strings do not parse, so an
	 * action of "abc" is stored as -1.
	 */
	public RecommendBannerInfo(GetAppRecommendProtos$BannerItem item) {
	    mName = item.getName();
	    mDesc = item.getDesc();
	    mBannerUrl = item.getBannerurl();
	    mAction = ConvertUtils.parseInt(item.getAction(), -1);
	    mActionParam = item.getActionparam();
	    setId(item.getBannerid());
	    setTypeId(ConvertUtils.parseInt(item.getTypeid(), -1));
	    setSortNo(ConvertUtils.parseInt(item.getSortno(), -1));
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	/**
	 * These overrides route description reads and writes to mDesc in this class instead of to the
	 * superclass.
	 */
	@Override
	public String getDesc() {
		return mDesc;
	}

	@Override
	public void setDesc(String desc) {
		this.mDesc = desc;
	}

	public String getBannerUrl() {
		return mBannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.mBannerUrl = bannerUrl;
	}

	public int getAction() {
		return mAction;
	}

	public void setAction(int action) {
		this.mAction = action;
	}

	public String getActionParam() {
		return mActionParam;
	}

	public void setActionParam(String actionParam) {
		this.mActionParam = actionParam;
	}
}
