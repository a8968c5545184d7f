/*
 * Adds only a download URL for a resource file to BasicInfo.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 下载资源文件的实体类
 */
public class DownResInfo extends BasicInfo {
	private String mDownloadUrl;
	
	public void setDownloadUrl(String downUrl) {
		mDownloadUrl = downUrl;
	}
	
	public String getDownloadUrl() {
		return mDownloadUrl;
	}
	
}
