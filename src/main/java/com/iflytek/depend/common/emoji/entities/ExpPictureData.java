package com.iflytek.depend.common.emoji.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.NetExpressionInfoItem;

/**
 * An expression picture (a sticker) from the server. It crosses processes as its JSON form, then
 * its text and its box. A template sticker found by a keyword also carries the box its text goes in
 * (in pixels of the sticker's own size) and that text.
 */
public class ExpPictureData extends NetExpressionInfoItem implements Parcelable {

    public double mWidth;
    public double mHeight;
    public double mLeft;
    public double mTop;
    public String mText;

    public ExpPictureData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(toJson().toString());
        out.writeString(mText);
        out.writeDouble(mLeft);
        out.writeDouble(mTop);
        out.writeDouble(mWidth);
        out.writeDouble(mHeight);
    }

    public static final Parcelable.Creator<ExpPictureData> CREATOR = new Parcelable.Creator<ExpPictureData>() {
        @Override
        public ExpPictureData createFromParcel(Parcel in) {
            ExpPictureData data = new ExpPictureData();
            data.fromJson(in.readString());
            data.mText = in.readString();
            data.mLeft = in.readDouble();
            data.mTop = in.readDouble();
            data.mWidth = in.readDouble();
            data.mHeight = in.readDouble();
            return data;
        }

        @Override
        public ExpPictureData[] newArray(int size) {
            return new ExpPictureData[size];
        }
    };
}
