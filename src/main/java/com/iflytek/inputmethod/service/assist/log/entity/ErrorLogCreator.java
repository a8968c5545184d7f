/*
 * Rebuilds an ErrorLog from a parcel through ErrorLog's Parcel constructor, and makes typed arrays
 * of the size asked for.
 */
package com.iflytek.inputmethod.service.assist.log.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorLogCreator implements Parcelable.Creator<ErrorLog> {

    @Override
    public ErrorLog createFromParcel(Parcel source) {
        return new ErrorLog(source);
    }

    @Override
    public ErrorLog[] newArray(int size) {
        return new ErrorLog[size];
    }
}
