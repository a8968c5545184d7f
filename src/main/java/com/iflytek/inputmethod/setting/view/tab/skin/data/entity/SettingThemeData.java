/*
 * Builds a skin entry for the settings screen from a ThemeInfo plus a local path and a type, and
 * otherwise parcels exactly like LocalSkinData because it adds no fields.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.data.entity;

import android.os.Parcel;

import com.iflytek.inputmethod.service.data.module.theme.ThemeInfo;

/**
 * Description: 皮肤信息
 */
public class SettingThemeData extends LocalSkinData {

    public SettingThemeData(){

    }

    public SettingThemeData(ThemeInfo themeInfo, String localPath, int type){
        // Copies only key, preview path, display name, name, size, selection and opacity;
        // timestamp, description, download URL and file path keep their defaults of 0 or null.
        this.setKey(themeInfo.getKey());
        this.setPreviewPath(themeInfo.getPreviewPath());
        this.setDisplayName(themeInfo.getDisplayName());
        this.setName(themeInfo.getName());
        this.setSize(themeInfo.getSize());
        this.setLocalPath(localPath);
        this.setType(type);
        this.setSelected(themeInfo.isSelected());
        this.setOpacity(themeInfo.getOpacity());
    }

    /**
     * Needed so unparceling yields a SettingThemeData rather than the parent class.
     */
    public static final Creator<SettingThemeData> CREATOR = new Creator<SettingThemeData>() {
        @Override
        public SettingThemeData createFromParcel(Parcel source) {
            return new SettingThemeData(source);
        }

        @Override
        public SettingThemeData[] newArray(int size) {
            return new SettingThemeData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SettingThemeData(Parcel in) {
        super(in);
    }
}
