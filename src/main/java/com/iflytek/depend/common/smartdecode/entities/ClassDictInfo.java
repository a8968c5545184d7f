/*
 * Plain Parcelable record of a class dictionary, filled by setters and sent between processes as
 * three ints and seven strings in one fixed order. The protected Parcel constructor reads them
 * back in that same order, and subclasses can call it before reading their own fields. CREATOR
 * always builds the base type.
 */
package com.iflytek.depend.common.smartdecode.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class dictionary as the engine or the operations server describes it, carried across processes. Subclasses write their own
 * fields after these.
 */
public class ClassDictInfo implements Parcelable {

    /**
     * No range is enforced on the state, size or version; whatever int is set is written as it is.
     */
    private int mState;
    private String mDictId;
    private String mDictName;
    private String mDictAuthor;
    private String mDictDescription;
    private String mDictExamples;
    private String mDictCategory;
    private String mDictUpdateTime;
    private int mDictSize;
    private int mDictVersion;

    public ClassDictInfo() {
    }

    /**
     * The reads must match writeToParcel field for field: moving mDictSize ahead of the strings,
     * for example, would read string bytes as the size and shift every later field.
     */
    protected ClassDictInfo(Parcel in) {
        mState = in.readInt();
        mDictId = in.readString();
        mDictName = in.readString();
        mDictAuthor = in.readString();
        mDictDescription = in.readString();
        mDictExamples = in.readString();
        mDictCategory = in.readString();
        mDictUpdateTime = in.readString();
        mDictSize = in.readInt();
        mDictVersion = in.readInt();
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getDictId() {
        return mDictId;
    }

    public void setDictId(String value) {
        mDictId = value;
    }

    public void setDictName(String value) {
        mDictName = value;
    }

    public void setDictAuthor(String value) {
        mDictAuthor = value;
    }

    public void setDictDescription(String value) {
        mDictDescription = value;
    }

    public void setDictExamples(String value) {
        mDictExamples = value;
    }

    public void setDictCategory(String value) {
        mDictCategory = value;
    }

    public void setDictUpdateTime(String value) {
        mDictUpdateTime = value;
    }

    public void setDictSize(int value) {
        mDictSize = value;
    }

    public void setDictVersion(int value) {
        mDictVersion = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Strings may be null; writeString and readString carry null through, so a field that was
        // never set arrives as null.
        out.writeInt(mState);
        out.writeString(mDictId);
        out.writeString(mDictName);
        out.writeString(mDictAuthor);
        out.writeString(mDictDescription);
        out.writeString(mDictExamples);
        out.writeString(mDictCategory);
        out.writeString(mDictUpdateTime);
        out.writeInt(mDictSize);
        out.writeInt(mDictVersion);
    }

    public static final Parcelable.Creator<ClassDictInfo> CREATOR = new Parcelable.Creator<ClassDictInfo>() {
        @Override
        public ClassDictInfo createFromParcel(Parcel in) {
            // This always builds the base class, so a subclass needs its own CREATOR to get its
            // extra fields back.
            return new ClassDictInfo(in);
        }

        @Override
        public ClassDictInfo[] newArray(int size) {
            return new ClassDictInfo[size];
        }
    };
}
