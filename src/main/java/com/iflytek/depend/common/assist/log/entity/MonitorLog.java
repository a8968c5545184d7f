/*
 * Records the timing and outcome of one command call (trace id, command, return code and status,
 * request and response sizes, four timestamps) and derives three durations from the timestamps.
 * Callers set the fields, call buildDefault to fill placeholders and compute usetime, dut and tut,
 * then serialize with toJson, and fillJson reads that JSON back. writeToParcel and the Parcel
 * constructor carry only the fields declared here, in one fixed order.
 */
package com.iflytek.depend.common.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.MonitorLogCreator;

import com.iflytek.common.util.time.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志对象
 *
 */
public class MonitorLog  extends IFlyLog implements Parcelable{

	private static final long serialVersionUID = 1L;
	public static final Parcelable.Creator<MonitorLog> CREATOR = new MonitorLogCreator();
	
	/**
	 * Placeholders that buildDefault stores in null fields: "NULL" for trace id, command, return
	 * code and status, "0" for the two sizes.
	 */
	private static final String STR_NULL = "NULL";
	private static final String STR_ZERO = "0";

	private String mTraceId; //traceId
	private String mCmd; //cmd
	private String mRetCode; //返回码
	private String mRetStatus; //返回状态
	private String mReqSize; //请求大小
	private String mRespSize; //返回大小
	/**
	 * The four timestamps feed the differences in buildDefault; mStartRespTime and mEndRequestTime
	 * reach the JSON only through dut and tut.
	 */
	private long mStartTime; //请求开始时间
	private long mStartRespTime; //返回开始时间
	private long mEndRequestTime; // 请求结束时间
	private long mEndTime; //结束时间
	/**
	 * Durations are stored as strings; buildDefault overwrites all three from the timestamps,
	 * discarding anything set through their setters.
	 */
	private String mUseTime; //用时
	private String mDut; //dut
	private String mTut; //tut
	
	static final public String STATUS_SUCCESS = "success"; //成功
	static final public String STATUS_FAILED = "failure"; //失败
	
	public String getTraceId() {
		return mTraceId;
	}
	
	public void setTraceId(String mTraceId) {
		this.mTraceId = mTraceId;
	}
	
	public String getCmd() {
		return mCmd;
	}
	public void setCmd(String mCmd) {
		this.mCmd = mCmd;
	}
	public String getRetCode() {
		return mRetCode;
	}
	public void setRetCode(String mRetCode) {
		this.mRetCode = mRetCode;
	}
	public String getRetStatus() {
		return mRetStatus;
	}
	public void setRetStatus(String mRetStatus) {
		this.mRetStatus = mRetStatus;
	}
	public String getReqSize() {
		return mReqSize;
	}
	public void setReqSize(String mReqSize) {
		this.mReqSize = mReqSize;
	}
	public String getRespSize() {
		return mRespSize;
	}
	public void setRespSize(String mRespSize) {
		this.mRespSize = mRespSize;
	}
	public long getStartTime() {
		return mStartTime;
	}
	public void setStartTime(long mStartTime) {
		this.mStartTime = mStartTime;
	}
	public long getStartRespTime() {
		return mStartRespTime;
	}
	
	public void setStartRespTime(long mStartRespTime) {
		this.mStartRespTime = mStartRespTime;
	}
	
	public long getEndRequestTime() {
		return mEndRequestTime;
	}
	
	public void setEndRequestTime(long mEndRequestTime) {
		this.mEndRequestTime = mEndRequestTime;
	}
	
	public long getEndTime() {
		return mEndTime;
	}
	public void setEndTime(long mEndTime) {
		this.mEndTime = mEndTime;
	}
	public String getUseTime() {
		return mUseTime;
	}
	public void setUseTime(String mUseTime) {
		this.mUseTime = mUseTime;
	}
	
	public String getDut() {
		return mDut;
	}
	
	public void setDut(String mDut) {
		this.mDut = mDut;
	}
	
	public void setDut(long mDut) {
		this.mDut = String.valueOf(mDut);
	}
	
	public String getTut() {
		return mTut;
	}
	
	public void setTut(String mTut) {
		this.mTut = mTut;
	}

	/**
	 * Has to run after all timestamps are set and before toJson, because it computes the durations
	 * once and later timestamp changes do not update them. Only null fields get placeholders; an
	 * empty string stays empty and toJson then omits it.
	 */
	public void buildDefault(){
		if(null == mTraceId){
			mTraceId = STR_NULL;
		}
		if(null == mCmd){
			mCmd = STR_NULL;
		}
		// mRetStatus is defaulted here but never written by toJson.
		if(null == mRetStatus){
			mRetStatus = STR_NULL;
		}
		if(null == mRetCode){
			mRetCode = STR_NULL;
		}
		if(null == mReqSize){
			mReqSize = STR_ZERO;
		}
		if(null == mRespSize){
			mRespSize = STR_ZERO;
		}
		// Example: start 1000, end of request 1200, start of response 1500 and end 1800 give
		// usetime 800, dut 300 and tut 200; an unset timestamp counts as 0, so start 1000 with no
		// end time gives usetime -1000.
		mUseTime = String.valueOf(mEndTime - mStartTime);
		mDut = String.valueOf(mEndTime - mStartRespTime);
		mTut = String.valueOf(mEndRequestTime - mStartTime);
	}
	
	@Override
	public String toJson() {
		JSONObject json = new JSONObject();
		try{
			if(!TextUtils.isEmpty(mTraceId)){
				json.put("traceid", mTraceId);
			}
			if(!TextUtils.isEmpty(mCmd)){
				json.put("cmd", mCmd);
			}
			if(!TextUtils.isEmpty(mRetCode)){
				json.put("retcode", mRetCode);
			}
			if(!TextUtils.isEmpty(mReqSize)){
				json.put("reqsize", mReqSize);
			}
			if(!TextUtils.isEmpty(mRespSize)){
				json.put("respsize", mRespSize);
			}
			// Timestamps are written as formatted date text rather than raw numbers, and a zero
			// timestamp is left out.
			if(mStartTime != 0){
				json.put("starttime", TimeUtils.getSimpleDateMillisFormatTime(mStartTime));
			}
			if(mEndTime != 0){
				json.put("endtime", TimeUtils.getSimpleDateMillisFormatTime(mEndTime));
			}
			if(!TextUtils.isEmpty(mUseTime)){
				json.put("usetime", mUseTime);
			}
			if(!TextUtils.isEmpty(mDut)){
				json.put("dut", mDut);
			}
			if(!TextUtils.isEmpty(mTut)){
				json.put("tut", mTut);
			}
			return json.toString();
		} catch (JSONException e){};
		// Reached only when a put throws JSONException, so toJson and toString can return null.
		return null;
	}

	@Override
	public void fillJson(String json) {
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject jsonObject = new JSONObject(json);
				// optString without a fallback gives "" for a missing key, so after fillJson
				// absent fields are empty rather than null, and buildDefault will not replace them
				// with placeholders.
				mTraceId = jsonObject.optString("traceid");
				mCmd = jsonObject.optString("cmd");
				mRetCode = jsonObject.optString("retcode");
				mReqSize = jsonObject.optString("reqsize");
				mRespSize = jsonObject.optString("respsize");
				// For a time to round-trip, this pattern has to describe the text that
				// TimeUtils.getSimpleDateMillisFormatTime wrote in toJson.
				mStartTime = TimeUtils.getSimpleDateFormatTime("yyyy-MM-dd HH:mm:ss.SSS", jsonObject.optString("starttime"));
				mEndTime = TimeUtils.getSimpleDateFormatTime("yyyy-MM-dd HH:mm:ss.SSS", jsonObject.optString("endtime"));
				mUseTime = jsonObject.optString("usetime");
				mDut = jsonObject.optString("dut");
				// mStartRespTime, mEndRequestTime and mRetStatus are not read here and keep
				// whatever values they had before.
				mTut = jsonObject.optString("tut");
			} catch (JSONException e){
			}
		}
	}
	
	/**
	 * Same text as toJson, so it is null when building the JSON failed.
	 */
	@Override
	public String toString() {
		return toJson();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order must match the Parcel constructor. The inherited fields are not parceled, so they
	 * come back as 0 or null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(mTraceId);
		dest.writeString(mCmd);
		dest.writeString(mRetCode);
		dest.writeString(mReqSize);
		dest.writeString(mRespSize);
		dest.writeLong(mStartTime);
		dest.writeLong(mStartRespTime);
		dest.writeLong(mEndTime);
		dest.writeString(mUseTime);
		dest.writeString(mDut);
		dest.writeString(mTut);
		dest.writeLong(mEndRequestTime);
		dest.writeString(mRetStatus);
	}

	/**
	 * Reads back in writeToParcel's order, which is not the declaration order: mEndTime comes
	 * before the duration strings, and mEndRequestTime and mRetStatus come last.
	 */
	public MonitorLog(Parcel in) {
		mTraceId = in.readString();
		mCmd = in.readString();
		mRetCode = in.readString();
		mReqSize = in.readString();
		mRespSize = in.readString();
		mStartTime = in.readLong();
		mStartRespTime = in.readLong();
		mEndTime = in.readLong();
		mUseTime = in.readString();
		mDut = in.readString();
		mTut = in.readString();
		mEndRequestTime = in.readLong();
		mRetStatus = in.readString();
	}
	
	public MonitorLog() {
	}
}
