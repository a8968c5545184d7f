/*
 * Holds one category node of the recommended-apps list, copied from a
 * GetAppRecommendClassProtos$CategoryItem or set field by field. It also carries optional ad data.
 * hasAppAd reports whether both a slot id and a usable position are present, and setNoAdData
 * clears the slot so that hasAppAd turns false.
 */
package com.iflytek.depend.common.assist.blc.entity;

import com.iflytek.common.util.data.ConvertUtils;
import com.inputmethod.common.pb.app.GetAppRecommendClassProtos$CategoryItem;

/**
 * 推荐节点类型，用于推荐应用中某个分类下的数据项
 */
public class RecommendClassItem
{
	private String mTitle;//分类标题
	private String mSummary;//描述信息
	private String mLogoUrl;//标题前方图片链接
	private String mClassId;//此分类类型ID
	private String mParentId;//父ID
	private boolean mIsAdvertisement;//是否存在广告位
	private int mAdPos;//广告位置，解析失败时为-1
	private String mAdSlot;//广告标识
	
	public RecommendClassItem() {}
	
	public RecommendClassItem(GetAppRecommendClassProtos$CategoryItem item) {
	    mTitle = item.getRdctgtitle();
	    mSummary = item.getRdctgdesc();
	    mLogoUrl = item.getLogourl();
	    mClassId = item.getTypeid();
	    mParentId = item.getParentid();
	    // Only a position string that parses to exactly 1 marks an ad; any other number, or
	    // unparsable text that defaults to 0, gives false.
	    mIsAdvertisement = (1 == ConvertUtils.parseInt(item.getPosition(), 0));
	    // An unparsable ad position is stored as -1, which makes hasAppAd false.
	    mAdPos = ConvertUtils.parseInt(item.getAdposition(), -1);
	    mAdSlot = item.getSlotid();
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getSummary() {
		return mSummary;
	}

	public void setSummary(String summary) {
		this.mSummary = summary;
	}

	public String getLogoUrl() {
		return mLogoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.mLogoUrl = logoUrl;
	}

	public String getClassId() {
		return mClassId;
	}

	public void setClassId(String classId) {
		this.mClassId = classId;
	}

	public String getParentId() {
		return mParentId;
	}

	public void setParentId(String parentId) {
		this.mParentId = parentId;
	}

	public boolean isAdvertisement() {
		return mIsAdvertisement;
	}

	public void setAdvertisement(boolean isAdvertisement) {
		this.mIsAdvertisement = isAdvertisement;
	}

	public int getAdPos() {
		return mAdPos;
	}

	public void setAdPos(int adPos) {
		this.mAdPos = adPos;
	}

	public String getAdSlot() {
		return mAdSlot;
	}

	public void setAdSlot(String adSlot) {
		this.mAdSlot = adSlot;
	}
	
	public boolean hasAppAd() {
	    // Independent of mIsAdvertisement. Slot "s1" with position 2 gives true, while the same
	    // slot with position -1 gives false.
	    return mAdSlot != null && mAdPos >= 0;
	}
	
	public void setNoAdData() {
	    // Only the slot id is cleared; mAdPos and mIsAdvertisement keep their values, but hasAppAd
	    // returns false afterwards.
	    mAdSlot = null;
	}
}
