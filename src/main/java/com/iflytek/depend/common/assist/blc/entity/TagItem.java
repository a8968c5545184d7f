/*
 * A tag name and id pair that can be passed as a Parcelable and rebuilt through TagItemCreator.
 * writeToParcel and the Parcel constructor both use the order name, then id; changing only one of
 * them swaps the two values.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.TagItemCreator;

/**
 * TAG数据项
 *
 */
public class TagItem implements Parcelable{

    public static final Parcelable.Creator<TagItem> CREATOR = new TagItemCreator();

    private String mName;
    private String mId;

    public TagItem() {
        super();
    }

    /**
     * Must read in the same order as writeToParcel: name first, then id.
     */
    public TagItem(Parcel source){
        super();
        this.mName = source.readString();
        this.mId = source.readString();
    }

    public void setTagName(String name) {
        this.mName = name;
    }

    public String getTagName() {
        return this.mName;
    }

    public void setTagId(String id) {
        this.mId = id;
    }

    public String getTagId() {
        return mId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mId);
    }
}
