/*
 * One resource under a tag, holding resource id, image URL, source and client id, passed as a
 * Parcelable and rebuilt through TagResItemCreator. writeToParcel and the Parcel constructor both
 * use the order resId, imgUrl, source, clientId, and both must be changed together.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.TagResItemCreator;

/**
 * TAG的资源项
 *
 */
public class TagResItem implements Parcelable {

    public static final Parcelable.Creator<TagResItem> CREATOR = new TagResItemCreator();

    private String mResId;
    private String mImgUrl;
    private String mSource;
    private String mClientId;

    public TagResItem() {
        super();
    }

    /**
     * Reads mirror the write order; if they differ, values land in the wrong fields, such as the
     * image URL ending up in the resource id.
     */
    public TagResItem(Parcel source) {
        super();
        this.mResId = source.readString();
        this.mImgUrl = source.readString();
        this.mSource = source.readString();
        this.mClientId = source.readString();
    }

    public String getResId() {
        return this.mResId;
    }

    public String getImgUrl() {
        return this.mImgUrl;
    }

    public String getSource() {
        return this.mSource;
    }

    public String getClientId() {
        return this.mClientId;
    }

    public void setResId(String resId) {
        this.mResId = resId;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    public void setSource(String source) {
        this.mSource = source;
    }

    public void setClientId(String clientId) {
        this.mClientId = clientId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mResId);
        dest.writeString(mImgUrl);
        dest.writeString(mSource);
        dest.writeString(mClientId);
    }
}
