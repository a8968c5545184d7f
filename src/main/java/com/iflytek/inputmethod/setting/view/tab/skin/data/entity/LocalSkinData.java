/*
 * Adds a local path to the shared skin data and extends the parcel format by appending that path
 * after every base field, so both writeToParcel and the Parcel constructor handle the base class
 * first and localPath last.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.data.entity;

import android.os.Parcel;

/**
 * Description: 应用内部皮肤数据
 */
public class LocalSkinData extends BaseSkinData{

    /** 皮肤本地路径 */
    protected String localPath;

    public LocalSkinData(){
        
    }

    public final String getLocalPath() {
        return localPath;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
    }

    public static final Creator<LocalSkinData> CREATOR = new Creator<LocalSkinData>() {
        @Override
        public LocalSkinData createFromParcel(Parcel source) {
            return new LocalSkinData(source);
        }

        @Override
        public LocalSkinData[] newArray(int size) {
            return new LocalSkinData[size];
        }
    };

    protected LocalSkinData(Parcel in) {
        // Must run first because the base fields come before localPath in the parcel.
        super(in);
        this.localPath = in.readString();
    }
}
