package com.iflytek.depend.common.smartdecode.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class dictionary as the engine reports it, carried across processes. Subclasses write their own
 * fields after these.
 */
public class ClassDictInfo implements Parcelable {

    private int mState;

    public ClassDictInfo() {
    }

    protected ClassDictInfo(Parcel in) {
        mState = in.readInt();
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mState);
    }

    public static final Parcelable.Creator<ClassDictInfo> CREATOR = new Parcelable.Creator<ClassDictInfo>() {
        @Override
        public ClassDictInfo createFromParcel(Parcel in) {
            return new ClassDictInfo(in);
        }

        @Override
        public ClassDictInfo[] newArray(int size) {
            return new ClassDictInfo[size];
        }
    };
}
