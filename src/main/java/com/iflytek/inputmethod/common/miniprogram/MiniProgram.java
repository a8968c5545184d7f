/*
 * Plain holder for one program's settings, filled through setters by whoever reads the config. It
 * checks and parses nothing, so dates and location stay the raw strings given. Only the start and
 * end dates, intent URL, location, float picture URL and id have getters; the other fields can be
 * set but not read back through this class. Every field is null until its setter is called.
 */
package com.iflytek.inputmethod.common.miniprogram;

/**
 * One program of the mini-program config, as its ini section gives it. Dates are
 * "yyyy-MM-dd HH:mm:ss"; location lists the places that offer it, comma-separated.
 */
public class MiniProgram {

    /**
     * Kept as text, so callers must parse the format themselves before comparing against the
     * current time.
     */
    private String mStartDate;
    private String mEndDate;
    private String mDesc;
    private String mIntentUrl;
    /**
     * Raw comma-separated text that callers split themselves; for example, "a,b" names two places.
     */
    private String mLocation;
    private String mItemPicUrl;
    private String mFloatPicUrl;
    /**
     * Nothing here enforces that ids are unique across programs.
     */
    private String mMiniProgramId;
    private String mSkinTryType;
    private String mSkinTryImgUrl;
    private String mPanelUrl;
    private String mRecognitionModeUrl;
    private String mTitle;
    private String mAction;
    private String mPkgName;
    private String mDpLinkUrl;

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getIntentUrl() {
        return mIntentUrl;
    }

    public void setIntentUrl(String intentUrl) {
        mIntentUrl = intentUrl;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setItemPicUrl(String itemPicUrl) {
        mItemPicUrl = itemPicUrl;
    }

    public String getFloatPicUrl() {
        return mFloatPicUrl;
    }

    public void setFloatPicUrl(String floatPicUrl) {
        mFloatPicUrl = floatPicUrl;
    }

    public String getMiniProgramId() {
        return mMiniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        mMiniProgramId = miniProgramId;
    }

    public void setSkinTryType(String skinTryType) {
        mSkinTryType = skinTryType;
    }

    public void setSkinTryImgUrl(String skinTryImgUrl) {
        mSkinTryImgUrl = skinTryImgUrl;
    }

    public void setPanelUrl(String panelUrl) {
        mPanelUrl = panelUrl;
    }

    public void setRecognitionModeUrl(String recognitionModeUrl) {
        mRecognitionModeUrl = recognitionModeUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    public void setDpLinkUrl(String dpLinkUrl) {
        mDpLinkUrl = dpLinkUrl;
    }
}
