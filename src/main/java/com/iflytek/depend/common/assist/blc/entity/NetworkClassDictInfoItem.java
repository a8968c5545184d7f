/*
 * Extends ClassDictInfo with a list index and a download URL for a dictionary fetched from the
 * network. Both values travel through a Parcel after the superclass fields.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.NetworkClassDictInfoItemCreator;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;

public class NetworkClassDictInfoItem extends ClassDictInfo {

	private int mIndex;
	private String mDownloadUrl;

	public static final Parcelable.Creator<NetworkClassDictInfoItem> CREATOR = new NetworkClassDictInfoItemCreator();

	/**
	 * 供 CREATOR 从 Parcel 创建实例
	 */
	public NetworkClassDictInfoItem(Parcel in, NetworkClassDictInfoItemCreator creator) {
		// Public entry for the creator; it delegates to the private Parcel constructor.
		this(in);
	}

	public NetworkClassDictInfoItem() {
		// New instances start with state 32; instances built from a Parcel do not run this
		// constructor, so they do not get this default.
		setState(32);// 默认状态
	}

	public String getDownloadUrl() {
		return mDownloadUrl;
	}

	public void setDownloadUrl(String mDownloadUrl) {
		this.mDownloadUrl = mDownloadUrl;
	}

	public int getIndex() {
		return mIndex;
	}

	public void setIndex(int index) {
		mIndex = index;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Index and URL are written after the superclass data, in the order the private
		// constructor reads them back.
		out.writeInt(mIndex);
		out.writeString(mDownloadUrl);
	}

	private NetworkClassDictInfoItem(Parcel in) {
		super(in);
		mIndex = in.readInt();
		mDownloadUrl = in.readString();
	}
}
