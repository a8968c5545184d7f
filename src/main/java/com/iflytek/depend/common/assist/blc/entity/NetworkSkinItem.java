/*
 * Holds the metadata of one downloadable skin as plain fields with paired getters and setters, on
 * top of whatever NetworkClassSkinItem already carries. Nothing is validated, parsed or copied
 * here. Each setter stores exactly the value or reference it is given, and each getter returns it
 * unchanged, so the code that fills the item decides every format and range. Until a field is set,
 * object fields read as null and numeric fields read as 0.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.List;

/**
 * 网络皮肤数据实体类
 * 
 */
public class NetworkSkinItem extends NetworkClassSkinItem {

	/**
	 * Java serialization checks this id when it reads stored objects, so it stays fixed for as
	 * long as the stored fields stay compatible.
	 */
	private static final long serialVersionUID = 3901210683297811397L;

	/**
	 * The fields are protected rather than private, so subclasses can read and write them directly
	 * without going through the accessors.
	 */
	protected String mAuthor;
	protected String mDownUrl;
	/**
	 * The version is kept as a float, so inputs such as 1.10 and 1.1 become the same stored
	 * number.
	 */
	protected float mVersion;
	protected long mDownCnt;
	/**
	 * The time is kept as the supplied string; nothing in this class parses it into a date or
	 * compares it.
	 */
	protected String mLastTime;
	protected int mScore;
	protected int mType;
	protected long mClassId;
	protected String mSkinName;
	/**
	 * The size is also kept as the supplied text, not as a number of bytes, so any unit or
	 * formatting comes from the caller.
	 */
	protected String mSize;
	protected String mLogUrl;
	
	/** 图片组 */
	protected String[] mImageUrls;
	
	protected String mShareText;
	
	protected String mShareImgUrl;
	
	protected String mShareUrl;
	
	protected String mAuthorUrl;
	
	protected String mAppDownloadUrl;
	
	protected String mAppImageUrl;

	protected String mAppDesc;
	
	protected String mAttachedType;//皮肤附属类型
	
	protected List<NetworkRecommendSkinBannerItem> mBannerList;//皮肤的banner列表，用于显示明星的皮肤
	/**
	 * 设置作者
	 * 
	 * @param author
	 */
	public void setAuthor(String author) {
		mAuthor = author;
	}

	/**
	 * 获取作者
	 * 
	 * @return
	 */
	public String getAuthor() {
		return mAuthor;
	}

	/**
	 * 设置下载链接地址
	 * 
	 * @param downUrl
	 */
	public void setDownUrl(String downUrl) {
		mDownUrl = downUrl;
	}

	/**
	 * 获取下载链接地址
	 * 
	 * @return
	 */
	public String getDownUrl() {
		return mDownUrl;
	}

	/**
	 * 设置版本号
	 * 
	 * @param version
	 */
	public void setVersion(float version) {
		mVersion = version;
	}

	/**
	 * 获取版本号
	 * 
	 * @return
	 */
	public float getVersion() {
		return mVersion;
	}

	/**
	 * 设置下载次数
	 * 
	 * @param downCnt
	 */
	public void setDownCnt(long downCnt) {
		mDownCnt = downCnt;
	}

	/**
	 * 获取下载次数
	 * 
	 * @return
	 */
	public long getDownCnt() {
		return mDownCnt;
	}

	/**
	 * 设置修改时间
	 * 
	 * @param lastTime
	 */
	public void setLastTime(String lastTime) {
		mLastTime = lastTime;
	}

	/**
	 * 获取修改时间
	 * 
	 * @return
	 */
	public String getLastTime() {
		return mLastTime;
	}

	/**
	 * 设置皮肤评分
	 * 
	 * @param score
	 */
	public void setScore(int score) {
		mScore = score;
	}

	/**
	 * 获取皮肤评分
	 * 
	 * @return
	 */
	public int getScore() {
		return mScore;
	}

	/**
	 * 设置分类ID
	 * 
	 * @param classId
	 */
	public void setClassId(long classId) {
		mClassId = classId;
	}

	/**
	 * 获取分类ID
	 * 
	 * @return
	 */
	public long getClassId() {
		return mClassId;
	}

	/**
	 * 设置皮肤名称
	 * 
	 * @param skinName
	 */
	public void setSkinName(String skinName) {
		mSkinName = skinName;
	}

	/**
	 * 获取皮肤名称
	 * 
	 * @return
	 */
	public String getSkinName() {
		return mSkinName;
	}

	/**
	 * 设置皮肤大小
	 * 
	 * @param size
	 */
	public void setSize(String size) {
		mSize = size;
	}

	/**
	 * 获取皮肤大小
	 * 
	 * @return
	 */
	public String getSize() {
		return mSize;
	}

	/**
	 * 设置皮肤图片类型
	 * 
	 * @param type
	 */
	public void setType(int type) {
		mType = type;
	}

	/**
	 * 获取皮肤图片类型
	 * 
	 * @return
	 */
	public int getType() {
		return mType;
	}

	/**
	 * 获取图片组
	 * @return 图片组
	 */
	public String[] getImageUrls() {
		return mImageUrls;
	}

	/**
	 * 设置图片组
	 * @param imageUrls 图片组
	 */
	public void setImageUrls(String[] imageUrls) {
		// The caller's array itself is stored, not a copy, so later changes to its elements show
		// up through getImageUrls.
		mImageUrls = imageUrls;
	}

	public String getShareText() {
		return mShareText;
	}

	public void setShareText(String mShareText) {
		this.mShareText = mShareText;
	}

	public String getShareImgUrl() {
		return mShareImgUrl;
	}

	public void setShareImgUrl(String mShareImgUrl) {
		this.mShareImgUrl = mShareImgUrl;
	}

	public String getShareUrl() {
		return mShareUrl;
	}

	public void setShareUrl(String mShareUrl) {
		this.mShareUrl = mShareUrl;
	}

	public String getAuthorUrl() {
		return mAuthorUrl;
	}

	public void setAuthorUrl(String mAuthorUrl) {
		this.mAuthorUrl = mAuthorUrl;
	}

	public String getAppDownloadUrl() {
		return mAppDownloadUrl;
	}

	public void setAppDownloadUrl(String mAppDownloadUrl) {
		this.mAppDownloadUrl = mAppDownloadUrl;
	}

	public String getAppImageUrl() {
		return mAppImageUrl;
	}

	public void setAppImageUrl(String mAppImageUrl) {
		this.mAppImageUrl = mAppImageUrl;
	}
	/**
	 * Reads the same mAppDesc field that setAppDesc writes, so the two form a pair despite their
	 * different suffixes.
	 */
	public String getAppDes() {
		return mAppDesc;
	}

	public void setAppDesc(String appDesc) {
		mAppDesc = appDesc;
	}

	public String getAttachedType() {
		return mAttachedType;
	}

	public void setAttachedType(String mAttachedType) {
		this.mAttachedType = mAttachedType;
	}
	
	public List<NetworkRecommendSkinBannerItem> getBannerList() {
		return mBannerList;
	}

	public void setBannerList(List<NetworkRecommendSkinBannerItem> mBannerList) {
		// Keeps the list reference exactly as passed; a null list stays null, and later changes to
		// the list are visible through getBannerList.
		this.mBannerList = mBannerList;
	}
	
	public String getLogUrl() {
		return mLogUrl;
	}

	public void setLogUrl(String mLogUrl) {
		this.mLogUrl = mLogUrl;
	}

}
