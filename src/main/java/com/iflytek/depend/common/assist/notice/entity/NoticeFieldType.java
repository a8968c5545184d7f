/*
 * Enum of notice groupings that can travel through Android Parcels. writeToParcel writes each
 * constant as its name, and the CREATOR rebuilds the value on the reading side.
 */
package com.iflytek.depend.common.assist.notice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.NoticeFieldTypeCreator;

/**
 * 
 * <li>Title: 通知类型枚举
 */
public enum NoticeFieldType implements Parcelable {
    TOTAL_NOTICE, // 所有通知
    CURRENT_NOTICE, // 当前通知
    NORMAL_MENU, // 普通菜单(包含工具菜单)
    IMAGE_MENU, // 图片菜单
    SUPERSCRIPT; // 超角标

    public static final Parcelable.Creator<NoticeFieldType> CREATOR = new NoticeFieldTypeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name is written, never the ordinal.
        dest.writeString(name());
    }
}
