/*
 * Describes one plugin offered by the server, adding download, display, sharing and lock details
 * to PluginSummary. One constructor maps a protobuf PluginResItem into the fields through their
 * setters, converting numeric text along the way. writeToParcel and the Parcel constructor move an
 * instance across a Parcel, each handling the superclass part first and then this class's fields
 * by position. CREATOR is the Parcelable.Creator used to rebuild instances.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.NetPluginSummaryCreator;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.inputmethod.common.pb.PluginProtos$PluginResItem;

/**
 * 从网络拉取得插件信息条目
 */
public class NetPluginSummary extends PluginSummary {

	private int mIndex;

	private String mSize;

	private int mDownloadCount;

	private int mScore;

	private String mDownloadUrl;

	private String mIconLinkurl;

	private String mPreviewLinkurl;

	private int mAttritype;

	private long mAttriStartTime;

	private long mAttriEndTime;

	private String mBasicDesc;

	private String mUpdateDesc;

	private String mUpTime;

	private String mIsLock;

	private String mUnLockType;

	private String mFileCheck;

	/**
	 * APK是否自动安装
	 */
	public static final String AUTO_INSTALL = "1";

	private String mShowVersion;

	private int mApiLevel;

	/**
	 * 推荐类型value--> 热门
	 */
	public static final int HOT_PLUGIN = 1;
	/**
	 * 推荐类型value--> 推荐
	 */
	public static final int RECOMMOND_PLUGIN = 2;
	/**
	 * 推荐类型value--> 最新
	 */
	public static final int NEW_PLUGIN = 3;

	public static final Parcelable.Creator<NetPluginSummary> CREATOR = new NetPluginSummaryCreator();

	/**
	 * Numeric text goes through ConvertUtils.parseInt with -1 passed as the fallback, so index,
	 * download count, API level and plugin version hold -1 when the server sends text that does
	 * not parse.
	 */
	public NetPluginSummary(PluginProtos$PluginResItem resItem) {
		setIndex(ConvertUtils.parseInt(resItem.getResId(), -1));
		setPluginAuthor(resItem.getAuthor());
		setPluginDesc(resItem.getDesc());
		// Auto install is on only when the flag equals AUTO_INSTALL, ignoring case; any other text
		// turns it off.
		setIsAutoInstall(resItem.getAutoInstall().equalsIgnoreCase(AUTO_INSTALL));

		setPluginId(resItem.getClientId());
		setPluginName(resItem.getName());
		setDownloadUrl(resItem.getLinkUrl());
		setDownloadCount(ConvertUtils.parseInt(resItem.getDownCount(), -1));
		// Icon and preview links are set only for non-empty values; otherwise the field keeps its
		// prior value, which is null on a new instance.
		if (!TextUtils.isEmpty(resItem.getImgUrl())) {
			setIconLinkurl(resItem.getImgUrl());
		}
		if (!TextUtils.isEmpty(resItem.getPreUrl())) {
			setPreviewLinkurl(resItem.getPreUrl());
		}
		setShowVersion(resItem.getShowVersion());

		// A mixed type of 1 marks the plugin as dex; every other value, including unparseable text
		// mapped to -1, marks it as apk.
		if (ConvertUtils.parseInt(resItem.getMixedType(), -1) == 1) {
			setDex();
		} else {
			setApk();
		}

		setSize(resItem.getFileSize());
		setApiLevel(ConvertUtils.parseInt(resItem.getAndroidLV(), -1));
		setPluginVersion(ConvertUtils.parseInt(resItem.getVersion(), -1));

		setShareText(resItem.getShareText());
		setShareUrl(resItem.getShareUrl());
		setShareImageUrl(resItem.getShareImgUrl());

		setBasicDesc(resItem.getDetail());
		setUpdateDesc(resItem.getUpdesc());
		setUpTime(resItem.getUptime());
		setIsLock(resItem.getIsLock());
		setUnLockType(resItem.getUnLockType());

		setFileCheck(resItem.getFileCheck());

	}

	public NetPluginSummary() {
	}

	public int getApiLevel() {
		return mApiLevel;
	}

	public void setApiLevel(int apiLevel) {
		mApiLevel = apiLevel;
	}

	public String getShowVersion() {
		return mShowVersion;
	}

	public void setShowVersion(String showVersion) {
		mShowVersion = showVersion;
	}

	public int getIndex() {
		return mIndex;
	}

	public void setIndex(int index) {
		mIndex = index;
	}

	public String getSize() {
		return mSize;
	}

	public void setSize(String size) {
		mSize = size;
	}

	public int getDownloadCount() {
		return mDownloadCount;
	}

	public void setDownloadCount(int downloadCount) {
		mDownloadCount = downloadCount;
	}

	public int getScore() {
		return mScore;
	}

	public void setScore(int score) {
		mScore = score;
	}

	public String getDownloadUrl() {
		return mDownloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		mDownloadUrl = downloadUrl;
	}

	public String getIconLinkurl() {
		return mIconLinkurl;
	}

	public void setIconLinkurl(String iconLinkurl) {
		mIconLinkurl = iconLinkurl;
	}

	public String getPreviewLinkurl() {
		return mPreviewLinkurl;
	}

	public void setPreviewLinkurl(String previewLinkurl) {
		mPreviewLinkurl = previewLinkurl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel values are read back by position, so the order here must match the Parcel constructor
	 * exactly, with the superclass data written first.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(mIndex);
		dest.writeString(mSize);
		dest.writeInt(mDownloadCount);
		dest.writeInt(mScore);
		dest.writeString(mDownloadUrl);
		dest.writeString(mIconLinkurl);
		dest.writeString(mPreviewLinkurl);
		dest.writeInt(mAttritype);
		dest.writeLong(mAttriStartTime);
		dest.writeLong(mAttriEndTime);
		dest.writeString(mBasicDesc);
		dest.writeString(mUpdateDesc);
		dest.writeString(mUpTime);

		dest.writeString(mShowVersion);
		dest.writeInt(mApiLevel);
	}

	/**
	 * Reads in the same order writeToParcel wrote; a new field has to be added at the same
	 * position in both methods.
	 */
	public NetPluginSummary(Parcel source) {
		super(source);
		mIndex = source.readInt();
		mSize = source.readString();
		mDownloadCount = source.readInt();
		mScore = source.readInt();
		mDownloadUrl = source.readString();
		mIconLinkurl = source.readString();
		mPreviewLinkurl = source.readString();
		mAttritype = source.readInt();
		mAttriStartTime = source.readLong();
		mAttriEndTime = source.readLong();
		mBasicDesc = source.readString();
		mUpdateDesc = source.readString();
		mUpTime = source.readString();

		mShowVersion = source.readString();
		mApiLevel = source.readInt();
	}

	public void setAttritype(int attritype) {
		mAttritype = attritype;
	}

	public int getAttritype() {
		return mAttritype;
	}

	/**
	 * The text is converted to a long through TimeUtils.getDateTime; the field and its getter hold
	 * that long, not the original text.
	 */
	public void setAttriStartTime(String attriStartTime) {
		mAttriStartTime = TimeUtils.getDateTime(attriStartTime);
	}

	public long getAttriStartTime() {
		return mAttriStartTime;
	}

	public void setAttriEndTime(String attriEndTime) {
		mAttriEndTime = TimeUtils.getDateTime(attriEndTime);
	}

	public long getAttriEndTime() {
		return mAttriEndTime;
	}

	public void setBasicDesc(String basicDesc) {
		mBasicDesc = basicDesc;
	}

	public String getBasicDesc() {
		return mBasicDesc;
	}

	public void setUpdateDesc(String updateDesc) {
		mUpdateDesc = updateDesc;
	}

	public String getUpdateDesc() {
		return mUpdateDesc;
	}

	public void setUpTime(String upTime) {
		mUpTime = upTime;
	}

	public String getUpTime() {
		return mUpTime;
	}

	public String getIsLock() {
		return mIsLock;
	}

	public void setIsLock(String isLock) {
		this.mIsLock = isLock;
	}

	public String getUnLockType() {
		return mUnLockType;
	}

	public void setUnLockType(String unLockType) {
		this.mUnLockType = unLockType;
	}

	public String getFileCheck() {
		return mFileCheck;
	}

	public void setFileCheck(String fileCheck) {
		this.mFileCheck = fileCheck;
	}

}
