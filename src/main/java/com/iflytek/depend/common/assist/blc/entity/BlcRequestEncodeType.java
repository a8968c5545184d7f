/*
 * Enumerates the request encode types and makes them Parcelable by writing each constant's name;
 * the CREATOR comes from a separate creator class.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.BlcRequestEncodeTypeCreator;

public enum BlcRequestEncodeType implements Parcelable { // 加密类型
    TypeAes, TypeXor, TypeDes;
    public static final Parcelable.Creator<BlcRequestEncodeType> CREATOR = new BlcRequestEncodeTypeCreator();
    public void writeToParcel(Parcel dest, int flags) {
        // Writing name() rather than ordinal() means reordering constants keeps parcels readable,
        // while renaming one changes what is written.
        dest.writeString(name());
    }
    public int describeContents() {
        return 0;
    }
}
