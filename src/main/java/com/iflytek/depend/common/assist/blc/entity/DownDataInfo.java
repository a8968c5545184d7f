/*
 * Describes a downloadable data package on top of BasicInfo: the download URL, its list of data
 * items and a raw compression value.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.List;

/**
 * 下载数据文件的实体类
 */
public class DownDataInfo extends BasicInfo {
	private String mDownloadUrl;
	private List<DownDataItem> mItems;
	/**
	 * Exposed as the raw int through getCompress, unlike BackupInfo, which turns its value into a
	 * boolean.
	 */
	private int mCompress;

	public void setDownloadUrl(String downUrl) {
		mDownloadUrl = downUrl;
	}

	public String getDownloadUrl() {
		return mDownloadUrl;
	}

	public int getCompress() {
		return mCompress;
	}

	public void setCompress(int compress) {
		mCompress = compress;
	}

	public List<DownDataItem> getItems() {
		return mItems;
	}

	public void setItems(List<DownDataItem> items) {
		mItems = items;
	}
}
