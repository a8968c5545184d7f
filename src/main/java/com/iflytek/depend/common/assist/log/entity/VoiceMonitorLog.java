/*
 * Holds the timings, error details and session settings of one voice input session and converts
 * them to three forms: compact JSON through toJson and fillJson, an Android Parcel through
 * writeToParcel and the Parcel constructor, and Java serialization. Callers fill it through the
 * setters and clear the per-session timings with reset so the same object can be reused. The JSON
 * and Parcel forms carry different fields: the Parcel also carries all seven inherited fields
 * written here, while the JSON form carries only mApn from the base class.
 */
package com.iflytek.depend.common.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.VoiceMonitorLogCreator;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceMonitorLog extends IFlyLog implements Parcelable, Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4775168306360457938L;

    public static final String ACTION_ASR = "sendsms";

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<VoiceMonitorLog> CREATOR = new VoiceMonitorLogCreator();

    protected String mState; // 开始语音时状态值
    protected String mErrorCode; // ASR服务错误码
    protected String mErrorDetails;// 语音错误文字信息
    protected int mEngineType; // 引擎类型
    protected int mSessionMode;
    /**
     * A timestamp of 0 counts as not recorded: reset sets these to 0, toJson leaves zero values
     * out, and fillJson turns a missing key back into 0.
     */
    protected long mStartTime; // 录音启动时间
    protected long mStartRecord; // 录音开始时间
    protected long mEndRecord; // 录音结束时间
    protected long mFirstResult; // 获得第一个结果
    protected long mLastResult; // 最终结果
    protected long mEndTime; // 结束时间
    protected long mSpeakFinish; // 语音的播放结束时间
    protected long mCancelTime; // 取消语音时间
    protected String mSid;
    protected String mUseApp;
    protected String mNetStrength;

    public VoiceMonitorLog() {
    }

    /**
     * Clears the timings, error text, app and network strength after super.reset. It leaves
     * mState, mErrorCode, mEngineType, mSessionMode and mSid as they were, so those carry over
     * into the next session unless they are set again.
     */
    public void reset() {
        super.reset();
        mErrorDetails = null;
        mStartTime = 0;
        mStartRecord = 0;
        mEndRecord = 0;
        mFirstResult = 0;
        mLastResult = 0;
        mEndTime = 0;
        mSpeakFinish = 0;
        mCancelTime = 0;
        mUseApp = null;
        mNetStrength = null;
    }

    @Override
    public String toJson() {
        // Writes strings only when they are non-empty and timestamps only when they are non-zero,
        // but always writes et and sm. For example, a log with engine type 1, session mode 0, no
        // state and only mStartTime set to 1500 produces exactly the keys et=1, sm=0 and st=1500.
        JSONObject jsonOP = new JSONObject();
        try {

            if (!TextUtils.isEmpty(mState))
                jsonOP.put("state", mState);
            if (!TextUtils.isEmpty(mErrorCode))
                jsonOP.put("ec", mErrorCode);
            if (!TextUtils.isEmpty(mErrorDetails))
                jsonOP.put("ed", mErrorDetails);
            jsonOP.put("et", mEngineType);
            jsonOP.put("sm", mSessionMode);
            if (mStartTime != 0)
                jsonOP.put("st", mStartTime);
            if (mStartRecord != 0)
                jsonOP.put("sr", mStartRecord);
            if (mEndRecord != 0)
                jsonOP.put("erec", mEndRecord);
            if (mFirstResult != 0)
                jsonOP.put("fr", mFirstResult);
            if (mLastResult != 0)
                jsonOP.put("lr", mLastResult);
            if (mEndTime != 0)
                jsonOP.put("etime", mEndTime);
            if (mSpeakFinish != 0)
                jsonOP.put("sf", mSpeakFinish);
            if (mCancelTime != 0)
                jsonOP.put("ct", mCancelTime);
            if (!TextUtils.isEmpty(mSid))
                jsonOP.put("sid", mSid);
            if (!TextUtils.isEmpty(mUseApp))
                jsonOP.put("ua", mUseApp);
            // mApn comes from the base class and is the only inherited field in the JSON form.
            if (!TextUtils.isEmpty(mApn))
                jsonOP.put("apn", mApn);
            if (!TextUtils.isEmpty(mNetStrength))
                jsonOP.put("ns", mNetStrength);
            return jsonOP.toString();
        } catch (JSONException e) {
        }
        // Reached only when a put throws, so callers get null rather than partial JSON.
        return null;
    }

    /**
     * Reads back what toJson wrote; keys that are missing leave their fields unset. Null, empty or
     * malformed text changes nothing.
     */
    public void fillJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            // Every field is assigned whether its key is present or not. A missing string key
            // becomes null and a missing number becomes 0, so values set earlier are overwritten.
            // Round trip: an mState of "" is left out by toJson and comes back here as null.
            mState = o.optString("state", null);
            mErrorCode = o.optString("ec", null);
            mErrorDetails = o.optString("ed", null);
            mEngineType = o.optInt("et");
            mSessionMode = o.optInt("sm");
            mStartTime = o.optLong("st");
            mStartRecord = o.optLong("sr");
            mEndRecord = o.optLong("erec");
            mFirstResult = o.optLong("fr");
            mLastResult = o.optLong("lr");
            mEndTime = o.optLong("etime");
            mSpeakFinish = o.optLong("sf");
            mCancelTime = o.optLong("ct");
            mSid = o.optString("sid", null);
            mUseApp = o.optString("ua", null);
            mApn = o.optString("apn", null);
            mNetStrength = o.optString("ns", null);
        } catch (JSONException e) {
        }
    }

    public void setState(String state) {
        mState = state;
    }

    public void setErrorCode(String code) {
        mErrorCode = code;
    }

    public void setErrorDetails(String details) {
        mErrorDetails = details;
    }

    public void setEngineType(int type) {
        mEngineType = type;
    }

    public void setSessionMode(int mode) {
        mSessionMode = mode;
    }

    public void setStartTime(long time) {
        mStartTime = time;
    }

    public void setStartRecord(long time) {
        mStartRecord = time;
    }

    public void setEndRecord(long time) {
        mEndRecord = time;
    }

    public void setFirstResult(long time) {
        mFirstResult = time;
    }

    public void setLastResult(long time) {
        mLastResult = time;
    }

    public void setEndTime(long time) {
        mEndTime = time;
    }

    public void setSpeakFinish(long time) {
        mSpeakFinish = time;
    }

    public void setCancelTime(long time) {
        mCancelTime = time;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public void setUseApp(String app) {
        mUseApp = app;
    }

    public void setNetStrength(String strength) {
        mNetStrength = strength;
    }

    @Override
    public int describeContents() {
        // Nothing written by this class is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited fields come first, then this class's own, 23 values in all. The Parcel
        // constructor reads the same values in the same order and types. A new field must go at
        // the same position in both methods, or every later value is read into the wrong field.
        dest.writeString(mTopActivity);
        dest.writeString(mVersion);
        dest.writeString(mApn);
        dest.writeString(mDf);
        dest.writeString(mAction);
        dest.writeLong(mCreateTime);
        dest.writeLong(mSQLId);
        dest.writeString(mState);
        dest.writeString(mErrorCode);
        dest.writeString(mErrorDetails);
        dest.writeInt(mEngineType);
        dest.writeInt(mSessionMode);
        dest.writeLong(mStartTime);
        dest.writeLong(mStartRecord);
        dest.writeLong(mEndRecord);
        dest.writeLong(mFirstResult);
        dest.writeLong(mLastResult);
        dest.writeLong(mEndTime);
        dest.writeLong(mSpeakFinish);
        dest.writeLong(mCancelTime);
        dest.writeString(mSid);
        dest.writeString(mUseApp);
        dest.writeString(mNetStrength);
    }

    /**
     * Reads values in the exact order writeToParcel writes them; any difference in position or
     * type shifts all reads that follow.
     */
    public VoiceMonitorLog(Parcel source) {
        mTopActivity = source.readString();
        mVersion = source.readString();
        mApn = source.readString();
        mDf = source.readString();
        mAction = source.readString();
        mCreateTime = source.readLong();
        mSQLId = source.readLong();
        mState = source.readString();
        mErrorCode = source.readString();
        mErrorDetails = source.readString();
        mEngineType = source.readInt();
        mSessionMode = source.readInt();
        mStartTime = source.readLong();
        mStartRecord = source.readLong();
        mEndRecord = source.readLong();
        mFirstResult = source.readLong();
        mLastResult = source.readLong();
        mEndTime = source.readLong();
        mSpeakFinish = source.readLong();
        mCancelTime = source.readLong();
        mSid = source.readString();
        mUseApp = source.readString();
        mNetStrength = source.readString();
    }
}
