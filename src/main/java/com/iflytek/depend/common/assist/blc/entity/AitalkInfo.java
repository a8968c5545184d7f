/*
 * Holds an update's download URL, integer version code and description on top of the fields
 * inherited from BasicInfo, stored and returned unchanged by plain accessors.
 */
package com.iflytek.depend.common.assist.blc.entity;

public class AitalkInfo extends BasicInfo {
	private String mDownUrl;
	/**
	 * Stays 0 until setVersionCode is called.
	 */
	private int mVersionCode;
	private String mUpdateDesc;

	public String getDownUrl() {
		return mDownUrl;
	}

	public void setDownUrl(String downUrl) {
		mDownUrl = downUrl;
	}

	public int getVersionCode() {
		return mVersionCode;
	}

	public void setVersionCode(int versionCode) {
		mVersionCode = versionCode;
	}

	public String getUpdateDesc() {
		return mUpdateDesc;
	}

	public void setUpdateDesc(String updateDesc) {
		mUpdateDesc = updateDesc;
	}
}
