/*
 * Serializable entity for one recommended app, built from a protobuf recommend item or left empty
 * for callers to fill through setters. Descriptive fields come straight from the item, while
 * numeric fields arrive as text and are converted by ConvertUtils. A second group of fields tracks
 * a local download (state, percent progress, file path) and is never set by either constructor, so
 * it is driven only by setters as a download proceeds. An image-loaded flag lets display code
 * avoid loading the same image twice.
 */
package com.iflytek.depend.common.assist.blc.entity;

import com.iflytek.common.util.data.ConvertUtils;
import com.inputmethod.common.pb.app.GetAppRecommendProtos$RecommendItem;

import java.io.Serializable;

/**
 * 应用推荐实体类
 *
 */
public class AppRecommendInfo implements Serializable {
    /**
     * Fixed so instances written with Java serialization can be read back; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6503474743190168257L;

    private String mId; // 应用的唯一id号码
    private int mTypeId; // 应用推荐的类型号
    private String mTitle; // 应用标题
    private String mDesc; // 应用的简要描述
    private String mLinkUrl; // 应用链接地址
    private String mLogoUrl; // logo地址
    private String mImgUrl; // 宣传图 地址
    private String mPkgName; // 应用包名
    private String mSource; // 应用来源
    private String mVersion; // 版本号码
    private int mStars; // 应用评级
    private int mSubCtg; // 应用所属子类
    private String mPkgSize; // 应用大小
    private long mDownCount; // 下载次数
    private int mSortNo; // 应用排序编号
    private String mDetailDesc; // 应用详细描述

    /**
     * The four download-tracking fields below start at 0 or null after construction and change
     * only through their setters.
     */
    private int mState; // 应用下载信息状态
    private int mProgress; // 应用下载的进度百分比
    private String mFilePath; // 应用下载后的路径
    private String mFileCheck; // 应用文件校验

    /**
     * Written out explicitly as false; a new or deserialized-from-default object reports no image
     * loaded until setLoadedImage(true).
     */
    private boolean mIsLoadedImage = false;

    /**
     * Leaves every field at its default, for subclasses and callers that fill the object through
     * setters.
     */
    public AppRecommendInfo() {
    }

    /**
     * Copies string fields directly, so whatever the item returns (including empty strings) is
     * stored as is.
     */
    public AppRecommendInfo(GetAppRecommendProtos$RecommendItem item) {
        // The unique id is taken from the item's client id field, not from a separate id field.
        mId = item.getClientid();
        mDesc = item.getDesc();
        mDetailDesc = item.getDetaildesc();
        mImgUrl = item.getImgurl();
        mLinkUrl = item.getLinkurl();
        mLogoUrl = item.getLogourl();
        mPkgName = item.getPkgname();
        mPkgSize = item.getPkgsize();
        mTitle = item.getTitle();
        mVersion = item.getVersion();
        mSource = item.getSource();
        mFileCheck = item.getFilecheck();
        // Sort number, type id, stars and sub-category are parsed from the item's text fields with
        // -1 passed as the default value.
        mSortNo = ConvertUtils.parseInt(item.getSortno(), -1);
        mTypeId = ConvertUtils.parseInt(item.getTypeid(), -1);
        mStars = ConvertUtils.parseInt(item.getStars(), -1);
        mSubCtg = ConvertUtils.parseInt(item.getSubctg(), -1);
        // Download count is converted without a caller-supplied default, unlike the four int
        // fields above.
        mDownCount = ConvertUtils.getLong(item.getDowncount());
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        mLogoUrl = logoUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public int getStars() {
        return mStars;
    }

    public void setStars(int stars) {
        mStars = stars;
    }

    public int getSubCtg() {
        return mSubCtg;
    }

    public void setSubCtg(int subCtg) {
        mSubCtg = subCtg;
    }

    public String getPkgSize() {
        return mPkgSize;
    }

    public void setPkgSize(String pkgSize) {
        mPkgSize = pkgSize;
    }

    public long getDownCount() {
        return mDownCount;
    }

    public void setDownCount(long downCount) {
        mDownCount = downCount;
    }

    public int getSortNo() {
        return mSortNo;
    }

    public void setSortNo(int sortNo) {
        mSortNo = sortNo;
    }

    public String getDetailDesc() {
        return mDetailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        mDetailDesc = detailDesc;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public String getFileCheck() {
        return mFileCheck;
    }

    public void setFileCheck(String fileCheck) {
        mFileCheck = fileCheck;
    }

    /**
     * 是否已加载图片
     * @return true-已加载图片
     */
    public boolean isLoadedImage() {
        return mIsLoadedImage;
    }

    public void setLoadedImage(boolean isLoadedImage) {
        mIsLoadedImage = isLoadedImage;
    }
}
