/*
 * Parcelable creator that rebuilds LocalCustomCandData objects through the class's Parcel
 * constructor and makes typed arrays of the requested size for Parcel reads.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.service.data.module.customcand.LocalCustomCandData;

public class LocalCustomCandDataCreator implements Parcelable.Creator<LocalCustomCandData> {

    @Override
    public LocalCustomCandData createFromParcel(Parcel source) {
        return new LocalCustomCandData(source);
    }

    @Override
    public LocalCustomCandData[] newArray(int size) {
        return new LocalCustomCandData[size];
    }
}
