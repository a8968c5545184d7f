/*
 * Carries one recognition candidate across processes as a Parcelable, written by writeToParcel and
 * rebuilt by CREATOR in the same field order.
 */
package com.iflytek.depend.common.aitalk.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One candidate of an offline result: its confidence and its keywords.
 */
public class AitalkResult implements Parcelable {

    public int mConfidence;
    public String[] mKeywords;

    public AitalkResult(int confidence, String[] keywords) {
        mConfidence = confidence;
        mKeywords = keywords;
    }

    public static final Parcelable.Creator<AitalkResult> CREATOR = new Parcelable.Creator<AitalkResult>() {
        @Override
        public AitalkResult createFromParcel(Parcel source) {
            // Reads must follow writeToParcel's order, the int first and then the string array;
            // swapping either side misreads the parcel.
            int confidence = source.readInt();
            return new AitalkResult(confidence, source.createStringArray());
        }

        @Override
        public AitalkResult[] newArray(int size) {
            return new AitalkResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mConfidence);
        // A null keyword array is written as a null marker and comes back as null from
        // createStringArray.
        dest.writeStringArray(mKeywords);
    }
}
