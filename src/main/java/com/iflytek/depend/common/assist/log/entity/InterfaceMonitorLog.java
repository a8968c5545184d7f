/*
 * Holds one record of a monitored call or download (status, error, command, trace id, sizes, four
 * request and response timestamps, network strength, IPs, URLs, response data, and source versus
 * downloaded MD5 and size) and converts it to and from two forms. toJson and fillJson map the
 * fields to short JSON keys. writeToParcel and the Parcel constructor move the same fields, plus
 * the inherited IFlyLog fields, across a Parcel in one fixed order. The two conversions are
 * independent, so a field added to one has to be added to the other as well.
 */
package com.iflytek.depend.common.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.InterfaceMonitorLogCreator;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口监测日志数据
 *
 */
public class InterfaceMonitorLog extends IFlyLog implements Parcelable, Serializable {
	/**
	 * Version tag for Java serialization; changing it makes previously serialized instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 4177748718710283776L;

	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel, so it must
	 * stay public, static and named CREATOR.
	 */
	public static final Parcelable.Creator<InterfaceMonitorLog> CREATOR = new InterfaceMonitorLogCreator();
	
	protected String mState;		//状态 
	protected String mErrorCode;		//错误码
	protected String mErrorDetails;		//错误详情
	
	protected String mCmd;		//调用接口
	protected String mTraceId;		//调用Id
	
	/**
	 * Sizes are kept as strings and copied to JSON as given, with no numeric check.
	 */
	protected String mRequestSize; //请求大小
	protected String mResponseSize; //返回大小
	
	/**
	 * Timestamps use 0 as unset: toJson omits a zero value and fillJson yields 0 for a missing
	 * key, so a real value of 0 cannot be told apart from no value.
	 */
	protected long mStartRequest;		//开始请求时间
	protected long mEndRequest;		//结束请求时间
	protected long mStartResponse;		//开始返回时间
	protected long mEndResponse;		//结束返回时间
	
	protected String mNetStrength;		//网络强度
	protected String mOriginalIp;		//原域名IP
	protected String mRedirectIp;		//重定向IP
	protected String mContentType;		//文件类型
	protected String mOriginalUrl;		//原始URL
	protected String mRedirectUrl;		//重定向URL
	protected String mResponseData;		//返回数据
	
	protected String mOriginalMd5;		//源文件md5
	protected String mDownloadMd5;		//下载文件md5
	protected String mOriginalSize;		//源文件大小
	protected String mDownloadSize;		//下载文件大小
	
	public InterfaceMonitorLog(){
	}
	/**
	 * Reads values in exactly the order writeToParcel writes them, inherited fields first; a
	 * Parcel carries no field names, so reordering one side without the other shifts every later
	 * value into the wrong field.
	 */
	public InterfaceMonitorLog(Parcel in){
		mTopActivity		= in.readString();
		mVersion			= in.readString();
		mApn				= in.readString();
		mDf				= in.readString();
		mAction			= in.readString();
		mCreateTime	= in.readLong();
		mSQLId			= in.readLong();
		mState = in.readString();
		mErrorCode = in.readString();
		mErrorDetails = in.readString();
		mCmd = in.readString();
		mTraceId = in.readString();
		mRequestSize = in.readString();
		mResponseSize = in.readString();
		mStartRequest = in.readLong();
		mEndRequest = in.readLong();
		mStartResponse = in.readLong();
		mEndResponse = in.readLong();
		mNetStrength = in.readString();
		mOriginalIp = in.readString();
		mRedirectIp = in.readString();
		mContentType = in.readString();
		mOriginalUrl = in.readString();
		mRedirectUrl = in.readString();
		mResponseData = in.readString();
		mOriginalMd5 = in.readString();
		mDownloadMd5 = in.readString();
		mOriginalSize = in.readString();
		mDownloadSize = in.readString();
	}

	@Override
	public String toJson() {
		// Strings are written only when non-empty and timestamps only when non-zero; an empty
		// string therefore comes back from fillJson as null, e.g. setState("") round-trips to
		// mState == null.
		JSONObject json = new JSONObject();
		try{
			if(!TextUtils.isEmpty(mState)){
				json.put("state", mState);
			}
			if(!TextUtils.isEmpty(mErrorCode)){
				json.put("ec", mErrorCode);
			}
			if(!TextUtils.isEmpty(mErrorDetails)){
				json.put("ed", mErrorDetails);
			}
			if(!TextUtils.isEmpty(mCmd)){
				json.put("cmd", mCmd);
			}
			if(!TextUtils.isEmpty(mTraceId)){
				json.put("ti", mTraceId);
			}
			if(!TextUtils.isEmpty(mRequestSize)){
				json.put("reqs", mRequestSize);
			}
			if(!TextUtils.isEmpty(mResponseSize)){
				json.put("ress", mResponseSize);
			}
			if(mStartRequest != 0){
				json.put("sreq", mStartRequest);
			}
			if(mEndRequest != 0){
				json.put("ereq", mEndRequest);
			}
			if(mStartResponse != 0){
				json.put("sres", mStartResponse);
			}
			if(mEndResponse != 0){
				json.put("eres", mEndResponse);
			}
			// mApn is the only inherited field put in the JSON; mTopActivity, mVersion, mDf,
			// mAction, mCreateTime and mSQLId travel only through the Parcel.
			if(!TextUtils.isEmpty(mApn)){
				json.put("apn", mApn);
			}
			if(!TextUtils.isEmpty(mNetStrength)){
				json.put("ns", mNetStrength);
			}
			if(!TextUtils.isEmpty(mOriginalIp)){
				json.put("oip", mOriginalIp);
			}
			if(!TextUtils.isEmpty(mRedirectIp)){
				json.put("rip", mRedirectIp);
			}
			if(!TextUtils.isEmpty(mContentType)){
				json.put("cty", mContentType);
			}
			if(!TextUtils.isEmpty(mOriginalUrl)){
				json.put("ourl", mOriginalUrl);
			}
			if(!TextUtils.isEmpty(mRedirectUrl)){
				json.put("rurl", mRedirectUrl);
			}
			if(!TextUtils.isEmpty(mResponseData)){
				json.put("ddata", mResponseData);
			}
			if(!TextUtils.isEmpty(mOriginalMd5)){
				json.put("omd5", mOriginalMd5);
			}
			if(!TextUtils.isEmpty(mDownloadMd5)){
				json.put("dmd5", mDownloadMd5);
			}
			if(!TextUtils.isEmpty(mOriginalSize)){
				json.put("osize", mOriginalSize);
			}
			if(!TextUtils.isEmpty(mDownloadSize)){
				json.put("dsize", mDownloadSize);
			}
			return json.toString();
		} catch (JSONException e){};
		// Reached only if a put throws JSONException, so callers have to handle a null result.
		return null;
	}

	/**
	 * Reads back what toJson wrote; keys that are missing leave their fields unset. Null, empty or
	 * malformed text changes nothing.
	 */
	@Override
	public void fillJson(String json) {
		if(TextUtils.isEmpty(json)){
			return;
		}
		try{
			// Once parsing succeeds every field below is assigned whether or not its key is
			// present, so this replaces the JSON-backed state rather than merging into it: a
			// record with mCmd already set loses it if the text has no "cmd" key.
			JSONObject o = new JSONObject(json);
			mState = o.optString("state", null);
			mErrorCode = o.optString("ec", null);
			mErrorDetails = o.optString("ed", null);
			mCmd = o.optString("cmd", null);
			mTraceId = o.optString("ti", null);
			mRequestSize = o.optString("reqs", null);
			mResponseSize = o.optString("ress", null);
			// optLong returns 0 for a missing key, matching the zero that toJson leaves out.
			mStartRequest = o.optLong("sreq");
			mEndRequest = o.optLong("ereq");
			mStartResponse = o.optLong("sres");
			mEndResponse = o.optLong("eres");
			mApn = o.optString("apn", null);
			mNetStrength = o.optString("ns", null);
			mOriginalIp = o.optString("oip", null);
			mRedirectIp = o.optString("rip", null);
			mContentType = o.optString("cty", null);
			mOriginalUrl = o.optString("ourl", null);
			mRedirectUrl = o.optString("rurl", null);
			mResponseData = o.optString("ddata", null);
			mOriginalMd5 = o.optString("omd5", null);
			mDownloadMd5 = o.optString("dmd5", null);
			mOriginalSize = o.optString("osize", null);
			mDownloadSize = o.optString("dsize", null);
		} catch (JSONException e){
		}
	}

	/**
	 * Setters store values as given, including null or empty strings, which toJson then leaves
	 * out.
	 */
	public void setState(String state){
		mState = state;
	}
	
	public void setErrorCode(String errorCode){
		mErrorCode = errorCode;
	}
	
	public void setErrorDetails(String errorDetails){
		mErrorDetails = errorDetails;
	}
	
	public void setCmd(String cmd){
		mCmd = cmd;
	}
	
	public void setTraceId(String traceId){
		mTraceId = traceId;
	}
	
	public void setRequestSize(String requestSize){
		mRequestSize = requestSize;
	}
	
	public void setResponseSize(String responseSize){
		mResponseSize = responseSize;
	}
	
	public void setStartRequest(long startRequest){
		mStartRequest = startRequest;
	}
	
	public void setEndRequest(long endRequest){
		mEndRequest = endRequest;
	}
	
	public void setStartResponse(long startResponse){
		mStartResponse = startResponse;
	}
	
	public void setEndResponse(long endResponse){
		mEndResponse = endResponse;
	}
	
	public void setNetStrength(String netStrength){
		mNetStrength = netStrength;
	}
	
	public void setOriginalIp(String originalIp){
		mOriginalIp = originalIp;
	}
	
	public void setRedirectIp(String redirectIp){
		mRedirectIp = redirectIp;
	}
	
	public void setContentType(String contentType){
		mContentType = contentType;
	}
	

	public String getCmd() {
		return mCmd;
	}
	
	public String getDownloadSize() {
		return mDownloadSize;
	}
	
	public void setDownloadSize(String downloadSize) {
		this.mDownloadSize = downloadSize;
	}
	
	public String getOriginalSize() {
		return mOriginalSize;
	}
	
	public void setOriginalSize(String originalSize) {
		this.mOriginalSize = originalSize;
	}
	
	public String getDownloadMd5() {
		return mDownloadMd5;
	}
	
	public void setDownloadMd5(String downloadMd5) {
		this.mDownloadMd5 = downloadMd5;
	}
	
	public String getOriginalMd5() {
		return mOriginalMd5;
	}
	
	public void setOriginalMd5(String originalMd5) {
		this.mOriginalMd5 = originalMd5;
	}
	
	public String getResponseData() {
		return mResponseData;
	}

	public void setResponseData(String response) {
		this.mResponseData = response;
	}

	public String getRedirectUrl() {
		return mRedirectUrl;
	}
	
	public void setRedirectUrl(String redirectUrl) {
		this.mRedirectUrl = redirectUrl;
	}
	
	public String getOriginalUrl() {
		return mOriginalUrl;
	}
	
	public void setOriginalUrl(String originalUrl) {
		this.mOriginalUrl = originalUrl;
	}
	
	/**
	 * Returns 0 because no special objects such as file descriptors are written to the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This field order is the wire format shared with the Parcel constructor; keep both lists
	 * identical when adding or moving a field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
		dest.writeString(mCmd);
		dest.writeString(mTraceId);
		dest.writeString(mRequestSize);
		dest.writeString(mResponseSize);
		dest.writeLong(mStartRequest);
		dest.writeLong(mEndRequest);
		dest.writeLong(mStartResponse);
		dest.writeLong(mEndResponse);
		dest.writeString(mNetStrength);
		dest.writeString(mOriginalIp);
		dest.writeString(mRedirectIp);
		dest.writeString(mContentType);
		dest.writeString(mOriginalUrl);
		dest.writeString(mRedirectUrl);
		dest.writeString(mResponseData);
		dest.writeString(mOriginalMd5);
		dest.writeString(mDownloadMd5);
		dest.writeString(mOriginalSize);
		dest.writeString(mDownloadSize);
	}
}
