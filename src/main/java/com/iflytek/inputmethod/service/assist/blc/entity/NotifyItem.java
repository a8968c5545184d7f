/*
 * Holds one notification message with its display, action, plugin and time fields. It crosses
 * processes through Parcel and is stored as JSON. writeToParcel and the Parcel constructor handle
 * the same 31 fields in the same order, so a field added to one must go at the same position in
 * the other. toJsonObject and fromJsonObject map fields to lowercase keys and store the package
 * list as one comma-joined string. The four show-time hour and minute fields are in neither
 * format, so any copy made through Parcel or JSON resets them to -1.
 */
package com.iflytek.inputmethod.service.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.NotifyItemCreator;

import com.iflytek.common.util.data.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyItem implements Parcelable {

    /**
     * Parcelable requires this; it must read the layout that writeToParcel writes.
     */
    public static final Creator<NotifyItem> CREATOR = new NotifyItemCreator();

    /**
     * 标签：类型
     */
    protected int mTypeId;

    /**
     * 标签：跳转
     */
    public int mActionId;

    /**
     * 标签：消息id
     */
    public int mMsgId;

    /**
     * Defaults to 2002, which isMultiShowNotice counts as multi-show. fromJsonObject sets it to 0
     * when "showid" is missing, not 2002.
     */
    public int mShowId = 2002;

    /**
     * 标签：标题
     */
    protected String mTitle;

    /**
     * 标签：提示
     */
    protected String mPrompt;

    /**
     * 标签：下载地址
     */
    protected String mDownUrl;

    /**
     * 标签：跳转地址
     */
    public String mOpenUrl;

    /**
     * 标签：推送图片
     */
    public String mPicUrl;

    /**
     * 标签：有效截止时间
     */
    public long mEndTime;

    /**
     * 标签：有效起始时间
     */
    public long mStartTime;

    /**
     * 标签：到达时间
     */
    protected long mReachTime;


    /**
     * 标签：焦点
     */
    protected String mFocus;

    /**
     * 标签：目标消息id
     */
    protected int mTargetMsgId;

    /**
     * 标签：客户端id
     */
    protected String mCilentId;

    /**
     * 标签：插件图标下载地址
     */
    protected String mPluginIconUrl;

    /**
     * 标签：最小sdk level
     */
    protected int mMinSdkLevel;

    /**
     * 标签：过期时间
     */
    protected int mExpireTime;

    /**
     * 标签：客户端坐标
     */
    protected String mClientCoord;

    /**
     * 标签：插件版本
     */
    protected int mPluginVersion;

    /**
     * Carried through Parcel and JSON under "needupdpluver"; nothing in this class reads it.
     */
    protected int mNeedUpdPluVer;

    /**
     * 标签：插件安装方式
     */
    protected int mInstallWay;

    /**
     * 标签：actionid1
     */
    protected int mActionId1;

    /**
     * 标签：按钮文字
     */
    protected String mActionText;

    /**
     * 标签：按钮1文字
     */
    protected String mActionText1;

    /**
     * 标签：按钮1 的跳转地址 openurl1
     */
    protected String mOpenUrl1;

    /**
     * 标签：packagename
     */
    protected List<String> mPackageNames = new ArrayList<String>();

    /**
     * 标签：content
     */
    protected String mContent;

    /**
     * Stored as given; nothing here computes or checks it.
     */
    protected String mMd5;

    /**
     * Raw text kept as given; the hour and minute fields below are not derived from it in this
     * class.
     */
    protected String mShowTimeRange;

    /**
     * These four default to -1 and change only through their setters; neither Parcel nor JSON
     * carries them.
     */
    private int mShowStartHour = -1;
    private int mShowStartMin = -1;
    private int mShowEndHour = -1;
    private int mShowEndMin = -1;

    protected int mShowNetType;

    protected int mShowDelayTime;

    /**
     * The only JSON key given a constant; toJsonObject and fromJsonObject both use it.
     */
    private static final String TAG_REACH_TIME = "reach_time";

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setInstallWay(int installWay) {
        mInstallWay = installWay;
    }

    public int getInstallWay() {
        return mInstallWay;
    }

    public void setPluginVersion(int version) {
        mPluginVersion = version;
    }

    public int getPluginVersion() {
        return mPluginVersion;
    }

    public void setNeedUpdPluVer(int needUpdPluVer) {
        mNeedUpdPluVer = needUpdPluVer;
    }

    public int getNeedUpdPluVer() {
        return mNeedUpdPluVer;
    }

    public void setClientCoord(String clientCoord) {
        mClientCoord = clientCoord;
    }

    public String getClientCoord() {
        return mClientCoord;
    }

    public void setReachTime(long reachTime) {
        mReachTime = reachTime;
    }

    public long getReachTime() {
        return mReachTime;
    }

    public void setMinSdkLevel(int minSdkLevel) {
        mMinSdkLevel = minSdkLevel;
    }

    public int getMinSdkLevel() {
        return mMinSdkLevel;
    }

    public void setExpireTime(int expireTime) {
        mExpireTime = expireTime;
    }

    public int getExpireTime() {
        return mExpireTime;
    }

    public void setClientId(String clientId) {
        mCilentId = clientId;
    }

    public String getClientId() {
        return mCilentId;
    }

    public void setPluginIconUrl(String iconUrl) {
        mPluginIconUrl = iconUrl;
    }

    public String getPluginIconUrl() {
        return mPluginIconUrl;
    }

    public void setFocus(String focus) {
        mFocus = focus;
    }

    public String getFocus() {
        return mFocus;
    }

    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public void setMsgId(int msgId) {
        mMsgId = msgId;
    }

    public int getMsgId() {
        return mMsgId;
    }

    public void setTargetMsgId(int targetMsgId) {
        mTargetMsgId = targetMsgId;
    }

    public int getTargetMsgId() {
        return mTargetMsgId;
    }

    public void setPrompt(String condition) {
        mPrompt = condition;
    }

    public String getPrompt() {
        return mPrompt;
    }

    public void setDownUrl(String downUrl) {
        mDownUrl = downUrl;
    }

    public String getDownUrl() {
        return mDownUrl;
    }

    public void setActionId1(int actionId1) {
        mActionId1 = actionId1;
    }

    public int getActionId1() {
        return mActionId1;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show through, and null is
     * accepted.
     */
    public void setPackageName(List<String> packageName) {
        mPackageNames = packageName;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getPackageName() {
        return mPackageNames;
    }

    public void setAction1String(String action1String) {
        mActionText1 = action1String;
    }

    public String getAction1String() {
        return mActionText1;
    }

    public void setActionString(String actionString) {
        mActionText = actionString;
    }

    public String getActionString() {
        return mActionText;
    }

    public String getOpenUrl1() {
        return mOpenUrl1;
    }

    public void setOpenUrl1(String openUrl1) {
        mOpenUrl1 = openUrl1;
    }

    public void setActionId(int actionId) {
        mActionId = actionId;
    }

    public int getActionId() {
        return mActionId;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getShowId() {
        return mShowId;
    }

    public void setShowId(int showId) {
        mShowId = showId;
    }

    public String getOpenUrl() {
        return mOpenUrl;
    }

    public void setOpenUrl(String openUrl) {
        mOpenUrl = openUrl;
    }

    /**
     * Leaves defaults: show id 2002, an empty package list, and -1 for the four show-time fields.
     */
    public NotifyItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMd5(String md5) {
        mMd5 = md5;
    }

    public String getMd5() {
        return mMd5;
    }

    public String getShowTimeRange() {
        return mShowTimeRange;
    }

    public void setShowTimeRange(String time) {
        mShowTimeRange = time;
    }

    public int getShowNetType() {
        return mShowNetType;
    }

    public void setShowNetType(int type) {
        mShowNetType = type;
    }

    public int getShowDelayTime() {
        return mShowDelayTime;
    }

    public void setShowDelayTime(int time) {
        mShowDelayTime = time;
    }

    public boolean isCustomNotification() {
        // Needs both conditions: show id 2001 with a non-empty icon URL gives true, and show id
        // 2008 with an empty or null icon URL gives false.
        return (2001 == mShowId || 2008 == mShowId) &&
                !TextUtils.isEmpty(mPluginIconUrl);
    }

    public boolean isLongtimeShowNotice() {
        return 2005 == mShowId ||
                2006 == mShowId ||
                2007 == mShowId;
    }

    public boolean isMultiShowNotice() {
        boolean isMulti = false;
        // Long-time ids 2005 to 2007 plus 2002 count as multi-show, so a freshly constructed item
        // is multi-show.
        if (isLongtimeShowNotice() || 2002 == mShowId) {
            isMulti = true;
        }
        return isMulti;
    }

    public NotifyItem(Parcel parcel) {
        // this() runs the field initializers, so mPackageNames is a list that readStringList can
        // fill.
        this();
        mTypeId = parcel.readInt();
        mActionId = parcel.readInt();
        mMsgId = parcel.readInt();
        mShowId = parcel.readInt();
        mTitle = parcel.readString();
        mPrompt = parcel.readString();
        mDownUrl = parcel.readString();
        mOpenUrl = parcel.readString();
        mPicUrl = parcel.readString();
        mEndTime = parcel.readLong();
        mStartTime = parcel.readLong();
        mReachTime = parcel.readLong();
        mFocus = parcel.readString();
        mTargetMsgId = parcel.readInt();
        mCilentId = parcel.readString();
        mPluginIconUrl = parcel.readString();
        mMinSdkLevel = parcel.readInt();
        mExpireTime = parcel.readInt();
        mClientCoord = parcel.readString();
        mPluginVersion = parcel.readInt();
        mNeedUpdPluVer = parcel.readInt();
        mInstallWay = parcel.readInt();
        mActionId1 = parcel.readInt();
        mActionText = parcel.readString();
        mActionText1 = parcel.readString();
        mOpenUrl1 = parcel.readString();
        // Fills the list from the field initializer in place, not a new one.
        parcel.readStringList(mPackageNames);
        mContent = parcel.readString();
        mMd5 = parcel.readString();
        mShowTimeRange = parcel.readString();
        mShowNetType = parcel.readInt();
        mShowDelayTime = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format; it has to match the Parcel constructor field for
        // field.
        dest.writeInt(mTypeId);
        dest.writeInt(mActionId);
        dest.writeInt(mMsgId);
        dest.writeInt(mShowId);
        dest.writeString(mTitle);
        dest.writeString(mPrompt);
        dest.writeString(mDownUrl);
        dest.writeString(mOpenUrl);
        dest.writeString(mPicUrl);
        dest.writeLong(mEndTime);
        dest.writeLong(mStartTime);
        dest.writeLong(mReachTime);
        dest.writeString(mFocus);
        dest.writeInt(mTargetMsgId);
        dest.writeString(mCilentId);
        dest.writeString(mPluginIconUrl);
        dest.writeInt(mMinSdkLevel);
        dest.writeInt(mExpireTime);
        dest.writeString(mClientCoord);
        dest.writeInt(mPluginVersion);
        dest.writeInt(mNeedUpdPluVer);
        dest.writeInt(mInstallWay);
        dest.writeInt(mActionId1);
        dest.writeString(mActionText);
        dest.writeString(mActionText1);
        dest.writeString(mOpenUrl1);
        dest.writeStringList(mPackageNames);
        dest.writeString(mContent);
        dest.writeString(mMd5);
        dest.writeString(mShowTimeRange);
        dest.writeInt(mShowNetType);
        dest.writeInt(mShowDelayTime);
    }

    /**
     * 获取json对象
     *
     * @return json对象
     */
    public JSONObject toJsonObject() {
        // org.json drops a key when its value is null, so null string fields are simply absent
        // from the result.
        final JSONObject object = new JSONObject();
        try {
            object.put("typeid", mTypeId);
            object.put("actionid", mActionId);
            object.put("msgid", mMsgId);
            object.put("showid", mShowId);
            object.put("title", mTitle);
            object.put("prompt", mPrompt);
            object.put("downurl", mDownUrl);
            object.put("openurl", mOpenUrl);
            object.put("picurl", mPicUrl);
            object.put("endtime", mEndTime);
            object.put("starttime", mStartTime);
            object.put(TAG_REACH_TIME, mReachTime);
            object.put("focus", mFocus);
            object.put("targetmsgid", mTargetMsgId);
            object.put("clientid", mCilentId);
            object.put("pluginiconurl", mPluginIconUrl);
            // The SDK level goes under "minandroidlevel" and the expire time under "expire", keys
            // that differ from the field names.
            object.put("minandroidlevel", mMinSdkLevel);
            object.put("expire", mExpireTime);
            object.put("clientcoord", mClientCoord);
            object.put("pluginversion", mPluginVersion);
            object.put("needupdpluver", mNeedUpdPluVer);
            object.put("installway", mInstallWay);
            object.put("actionid1", mActionId1);
            object.put("actiontext", mActionText);

            object.put("actiontext1", mActionText1);
            object.put("openurl1", mOpenUrl1);
            // A list ["a","b"] becomes "a,b"; a null or empty list gives null, so the key is left
            // out.
            object.put("packagename", getPackageNameString());
            object.put("content", mContent);
            object.put("md5", mMd5);
            object.put("showtimerange", mShowTimeRange);
            object.put("shownettype", mShowNetType);
            object.put("showdelaytime", mShowDelayTime);
        } catch (JSONException e) {
        }
        // The JSONException is swallowed, so the object holds whatever was put before any failure.
        return object;
    }

    /**
     * 按照json存储的格式解析数据
     *
     * @param dataObject json对象
     */
    public void fromJsonObject(JSONObject dataObject) {
        // Missing int and long keys become 0, and missing string keys become null through the
        // explicit fallback, overwriting current values.
        mTypeId = dataObject.optInt("typeid");

        mActionId = dataObject.optInt("actionid");

        mMsgId = dataObject.optInt("msgid");

        // A missing "showid" yields 0, not the 2002 default.
        mShowId = dataObject.optInt("showid");

        mTitle = dataObject.optString("title", null);

        mPrompt = dataObject.optString("prompt", null);

        mDownUrl = dataObject.optString("downurl", null);

        mOpenUrl = dataObject.optString("openurl", null);

        mPicUrl = dataObject.optString("picurl", null);

        mEndTime = dataObject.optLong("endtime");

        mStartTime = dataObject.optLong("starttime");

        mReachTime = dataObject.optLong(TAG_REACH_TIME);

        mFocus = dataObject.optString("focus", null);

        mTargetMsgId = dataObject.optInt("targetmsgid");

        mCilentId = dataObject.optString("clientid", null);

        mPluginIconUrl = dataObject.optString("pluginiconurl", null);

        mMinSdkLevel = dataObject.optInt("minandroidlevel");

        mExpireTime = dataObject.optInt("expire");

        mClientCoord = dataObject.optString("clientcoord", null);

        mPluginVersion = dataObject.optInt("pluginversion");

        mNeedUpdPluVer = dataObject.optInt("needupdpluver");

        mInstallWay = dataObject.optInt("installway");

        mActionId1 = dataObject.optInt("actionid1");

        mActionText = dataObject.optString("actiontext", null);

        mActionText1 = dataObject.optString("actiontext1", null);

        mOpenUrl1 = dataObject.optString("openurl1", null);

        // Splits the comma-joined text written by toJsonObject back into a list, replacing the
        // current list object.
        mPackageNames = StringUtils.splitStringForList(dataObject.optString("packagename", null), ',');

        mContent = dataObject.optString("content", null);

        mMd5 = dataObject.optString("md5", null);
        mShowTimeRange = dataObject.optString("showtimerange", null);
        mShowNetType = dataObject.optInt("shownettype");
        mShowDelayTime = dataObject.optInt("showdelaytime");
    }

    /**
     * Returns null for a null or empty list, so toJsonObject leaves out the key.
     */
    private String getPackageNameString() {
        String packageNameString = null;

        if (mPackageNames != null && !mPackageNames.isEmpty()) {
            StringBuilder packageNameBuilder = new StringBuilder();
            // maxIndex puts commas only between items: three items give "a,b,c" with no trailing
            // comma.
            int maxIndex = mPackageNames.size() - 1;
            for (int i = 0; i <= maxIndex; i++) {
                packageNameBuilder.append(mPackageNames.get(i));
                if (i < maxIndex) {
                    packageNameBuilder.append(',');
                }
            }
            packageNameString = packageNameBuilder.toString();
        }

        return packageNameString;
    }

    /**
     * Returns -1 until setShowStartHour is called, and again after any copy through Parcel or
     * JSON.
     */
    public int getShowStartHour() {
        return mShowStartHour;
    }

    public void setShowStartHour(int hour) {
        mShowStartHour = hour;
    }

    public int getShowStartMin() {
        return mShowStartMin;
    }

    public void setShowStartMin(int min) {
        mShowStartMin = min;
    }

    public int getShowEndHour() {
        return mShowEndHour;
    }

    public void setShowEndHour(int hour) {
        mShowEndHour = hour;
    }

    public int getShowEndMin() {
        return mShowEndMin;
    }

    public void setShowEndMin(int min) {
        mShowEndMin = min;
    }
}
