/*
 * Holds one banner in a skin recommendation list: its id, name, description, image URL, sort
 * order, type, and an action with a parameter. It travels in a Parcel through writeToParcel and
 * the private Parcel constructor, which the creator reaches through the public two-argument
 * constructor. It also implements Serializable, with serialVersionUID fixing the stream version.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.NetworkRecommendSkinBannerItemCreator;

import java.io.Serializable;

/**
 * 网络皮肤推荐Banner条目
 */
public class NetworkRecommendSkinBannerItem implements Parcelable, Serializable {

	/**
	 * Action codes meant for mAction; nothing in this class checks that a stored value is one of
	 * them.
	 */
	public static final int ACTION_BROWSER = 1;

	public static final int ACTION_ENTER_CLIENT_PAGE = 2;

	public static final int ACTION_DOWNLOAD = 3;

	public static final int ACTION_MMP = 4;

	protected String mBannerId;

	protected String mName;

	protected String mDesc;

	protected int mSortNum;

	protected String mBannerUrl;

	protected int mAction;

	protected String mActionParam; //跳转参数

	private static final long serialVersionUID = -6903777980949391189L;

	protected int mType;

	public static final Creator<NetworkRecommendSkinBannerItem> CREATOR = new NetworkRecommendSkinBannerItemCreator();

	/**
	 * 供 CREATOR 从 Parcel 创建实例
	 */
	public NetworkRecommendSkinBannerItem(Parcel source, NetworkRecommendSkinBannerItemCreator creator) {
		// Lets the creator reach the private Parcel constructor.
		this(source);
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getDesc() {
		return mDesc;
	}

	public void setDesc(String desc) {
		mDesc = desc;
	}

	public int getSortNum() {
		return mSortNum;
	}

	public void setSortNum(int sortNum) {
		mSortNum = sortNum;
	}

	public String getBannerUrl() {
		return mBannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		mBannerUrl = bannerUrl;
	}

	public int getAction() {
		return mAction;
	}

	public void setAction(int action) {
		mAction = action;
	}

	public int getType() {
		return mType;
	}

	public void setType(int type) {
		mType = type;
	}

	public String getActionParam() {
		return mActionParam;
	}

	public void setActionParam(String actionParam) {
		mActionParam = actionParam;
	}

	public String getBannerId() {
		return mBannerId;
	}

	public void setBannerId(String bannerId) {
		mBannerId = bannerId;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The fields are written in a fixed order: four strings, then three ints, then the action
		// parameter. The private constructor must read them the same way, since a Parcel gives
		// values back only by position.
		dest.writeString(mBannerId);
		dest.writeString(mName);
		dest.writeString(mDesc);
		dest.writeString(mBannerUrl);
		dest.writeInt(mSortNum);
		dest.writeInt(mAction);
		dest.writeInt(mType);
		dest.writeString(mActionParam);
	}

	private NetworkRecommendSkinBannerItem(Parcel source) {
		// Reads through the setters in exactly the order writeToParcel wrote the values.
		setBannerId(source.readString());
		setName(source.readString());
		setDesc(source.readString());
		setBannerUrl(source.readString());
		setSortNum(source.readInt());
		setAction(source.readInt());
		setType(source.readInt());
		setActionParam(source.readString());
	}

	public NetworkRecommendSkinBannerItem() {
	}

}
