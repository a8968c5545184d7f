package com.iflytek.inputmethod.service.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorLogCreator implements Parcelable.Creator<MonitorLog> {

    @Override
    public MonitorLog createFromParcel(Parcel source) {
        return new MonitorLog(source);
    }

    @Override
    public MonitorLog[] newArray(int size) {
        return new MonitorLog[size];
    }
}
