/*
 * Parcelable record with no fields of its own, so it crosses processes as an empty object.
 */
package com.iflytek.depend.common.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A speech-recognition use record, handed to the business logger across processes.
 */
public class AsrUseLog extends BaseLog implements Parcelable {

    public static final Parcelable.Creator<AsrUseLog> CREATOR = new Parcelable.Creator<AsrUseLog>() {
        @Override
        public AsrUseLog createFromParcel(Parcel source) {
            return new AsrUseLog(source);
        }

        @Override
        public AsrUseLog[] newArray(int size) {
            return new AsrUseLog[size];
        }
    };

    public AsrUseLog() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; adding a field means changing
     * both, in the same order.
     */
    public AsrUseLog(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
