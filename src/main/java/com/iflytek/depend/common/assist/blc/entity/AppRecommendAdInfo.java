/*
 * Extends the app-recommendation entity with ad-specific fields such as slot, type, click action,
 * platform, plan and two reporting URLs. The single constructor copies one protobuf ad object into
 * both the inherited app fields and these ad fields. The only state that changes later is the flag
 * recording whether the view report was already sent.
 */
package com.iflytek.depend.common.assist.blc.entity;

import com.inputmethod.common.pb.app.GetAppAdProtos$AppAdObject;

/**
 * 应用推荐广告实体类
 */
public class AppRecommendAdInfo extends AppRecommendInfo {
    private String mAdSlot;
    private int mAdType; // 广告类型
    private int mAction; // 点击动作
    private String mActionParam; // 点击动作参数
    private String mClickNoticeUrl; // 点击上报地址
    private String mNoticeUrl; // 第三方曝光上报地址
    private int mPlatformId; // 广告平台
    private String mPlanId; // 广告计划id
    /**
     * Starts false and is not touched by the constructor, so every freshly built ad counts as not
     * yet reported until setReportedViewUrl(true) is called.
     */
    private boolean mReportedViewUrl; // 是否已上报曝光广告

    public String getAdSlot() {
        return mAdSlot;
    }

    public void setAdSlot(String adSlot) {
        mAdSlot = adSlot;
    }

    public int getAdType() {
        return mAdType;
    }

    public void setAdType(int adType) {
        mAdType = adType;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        mAction = action;
    }

    public String getActionParam() {
        return mActionParam;
    }

    public void setActionParam(String actionParam) {
        mActionParam = actionParam;
    }

    public String getClickNoticeUrl() {
        return mClickNoticeUrl;
    }

    public void setClickNoticeUrl(String clickNoticeUrl) {
        mClickNoticeUrl = clickNoticeUrl;
    }

    public String getNoticeUrl() {
        return mNoticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        mNoticeUrl = noticeUrl;
    }

    public int getPlatformId() {
        return mPlatformId;
    }

    public void setPlatformId(int platformId) {
        mPlatformId = platformId;
    }

    public String getPlanId() {
        return mPlanId;
    }

    public void setPlanId(String planId) {
        mPlanId = planId;
    }

    /**
     * Fills fields only through setters, so inherited private fields in AppRecommendInfo are
     * reached the same way outside callers reach them; fields with no matching source, such as
     * type id, image URL, source and sort number, keep their Java defaults.
     */
    public AppRecommendAdInfo(GetAppAdProtos$AppAdObject object) {
        setId(object.getId());
        setTitle(object.getTitle());
        setDesc(object.getDesc());
        // Detail description receives the same short desc value as setDesc, so both getters return
        // identical text for ads.
        setDetailDesc(object.getDesc());
        setLogoUrl(object.getIconurl());
        setPkgName(object.getPkgname());
        setPkgSize(object.getPkgsize());
        setVersion(object.getVersion());
        // The link URL and the action parameter are both taken from the object's action parameter,
        // so getLinkUrl and getActionParam return the same string.
        setLinkUrl(object.getActionparam());
        setDownCount(object.getDowncount());
        setStars(object.getStars());
        setAdSlot(object.getAdslot());
        setAdType(object.getAdtype());
        setAction(object.getAction());
        setActionParam(object.getActionparam());
        setNoticeUrl(object.getNoticeurl());
        setClickNoticeUrl(object.getClicknoticeurl());
        setPlatformId(object.getPlatformid());
        setPlanId(object.getPlanid());
    }

    public boolean isReportedViewUrl() {
        return mReportedViewUrl;
    }

    public void setReportedViewUrl(boolean reportedViewUrl) {
        mReportedViewUrl = reportedViewUrl;
    }

}
