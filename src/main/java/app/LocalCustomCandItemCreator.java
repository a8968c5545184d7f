/*
 * Parcelable creator that rebuilds LocalCustomCandItem objects through the class's Parcel
 * constructor and makes typed arrays of the requested size for Parcel reads.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.service.data.module.customcand.LocalCustomCandItem;

public class LocalCustomCandItemCreator implements Parcelable.Creator<LocalCustomCandItem> {

    @Override
    public LocalCustomCandItem createFromParcel(Parcel source) {
        return new LocalCustomCandItem(source);
    }

    @Override
    public LocalCustomCandItem[] newArray(int size) {
        return new LocalCustomCandItem[size];
    }
}
