/*
 * Common ad payload extending the download/install report URLs of BaseAdExtraData with display and
 * click data: title, description, material type/URL/HTML, fullscreen flag, click action, deep
 * link, show time, source and exposure, ignore and click report URLs. Fields are protected so
 * subclasses can read and write them directly as well as through the plain accessors.
 */
package com.iflytek.depend.common.assist.blc.entity;

public class BaseAdData extends BaseAdExtraData {
    protected int mAction;
    protected String mActionParam;
    protected String mNoticeUrl;
    /**
     * Kept as a raw int; this class applies no unit or range check.
     */
    protected int mShowTime;
    /**
     * Backs two accessor pairs, getIgnoreUrl/setIgnoreUrl and
     * getIgnoreNoticeUrl/setIgnoreNoticeUrl, so a value set through either pair is visible through
     * the other.
     */
    protected String mIgnoreNoticeUrl;
    protected String mClickNoticeUrl;
    protected String mTitle;
    protected String mInfoDesc;
    /**
     * Stored as a plain int; which of the URL or HTML material fields applies is left to the code
     * reading this value.
     */
    protected int mMatType;//素材类型
    protected String mMatUrl;//素材URL
    protected String mMatHtml;//素材HTML
    protected boolean mIsfullscreen;//是否全屏展示
    protected String mDeepLink;
    protected String mAdSource;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getInfoDesc() {
        return mInfoDesc;
    }

    public void setInfoDesc(String infoDesc) {
        mInfoDesc = infoDesc;
    }

    public int getMatType() {
        return mMatType;
    }

    public void setMatType(int matType) {
        mMatType = matType;
    }

    public String getMatUrl() {
        return mMatUrl;
    }

    public void setMatUrl(String matUrl) {
        mMatUrl = matUrl;
    }

    public String getMatHtml() {
        return mMatHtml;
    }

    public void setMatHtml(String matHtml) {
        mMatHtml = matHtml;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        mAction = action;
    }

    public String getNoticeUrl() {
        return mNoticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        mNoticeUrl = noticeUrl;
    }

    public int getShowTime()
    {
        return mShowTime;
    }

    public void setShowTime(int showTime)
    {
        mShowTime = showTime;
    }

    /**
     * Returns the same field as getIgnoreNoticeUrl.
     */
    public String getIgnoreUrl()
    {
        return mIgnoreNoticeUrl;
    }

    /**
     * Writes the same field as setIgnoreNoticeUrl, so the later call of the two wins.
     */
    public void setIgnoreUrl(String ignoreUrl)
    {
        mIgnoreNoticeUrl = ignoreUrl;
    }

    public String getActionParam() {
        return mActionParam;
    }

    public void setActionParam(String actionParam) {
        mActionParam = actionParam;
    }

    /**
     * 广告是否全屏
     */
    public boolean isfullscreen() {
        return mIsfullscreen;
    }

    public void setIsfullscreen(boolean isfullscreen) {
        mIsfullscreen = isfullscreen;
    }

    /**
     * Same storage as getIgnoreUrl above.
     */
    public String getIgnoreNoticeUrl() {
        return mIgnoreNoticeUrl;
    }

    public void setIgnoreNoticeUrl(String ignoreNoticeUrl) {
        mIgnoreNoticeUrl = ignoreNoticeUrl;
    }

    public String getClickNoticeUrl() {
        return mClickNoticeUrl;
    }

    public void setClickNoticeUrl(String clickNoticeUrl) {
        mClickNoticeUrl = clickNoticeUrl;
    }

    public String getDeepLink() {
        return mDeepLink;
    }

    public void setDeepLink(String deepLink) {
        mDeepLink = deepLink;
    }

    /**
     * 获取广告来源
     * @return 广告来源
     */
    public String getAdSource() {
        return mAdSource;
    }

    public void setAdSource(String source) {
        mAdSource = source;
    }
}
