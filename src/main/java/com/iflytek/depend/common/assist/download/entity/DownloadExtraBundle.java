package com.iflytek.depend.common.assist.download.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra values that travel with a download (where it was started from, its notice, its package),
 * read back when the download's operation logs are made.
 */
public class DownloadExtraBundle implements Parcelable {

    public static final Parcelable.Creator<DownloadExtraBundle> CREATOR = new Parcelable.Creator<DownloadExtraBundle>() {
        @Override
        public DownloadExtraBundle createFromParcel(Parcel source) {
            return new DownloadExtraBundle(source);
        }

        @Override
        public DownloadExtraBundle[] newArray(int size) {
            return new DownloadExtraBundle[size];
        }
    };

    private final Bundle mBundle;

    public DownloadExtraBundle() {
        mBundle = new Bundle();
    }

    public DownloadExtraBundle(Parcel in) {
        mBundle = in.readBundle(DownloadExtraBundle.class.getClassLoader());
    }

    public void putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        mBundle.putInt(key, value);
    }

    public void putString(String key, String value) {
        mBundle.putString(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mBundle.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return mBundle.getInt(key, defaultValue);
    }

    public String getString(String key) {
        return mBundle.getString(key);
    }

    /**
     * The values as a Bundle, as the download engine keeps them with the task.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mBundle);
    }
}
