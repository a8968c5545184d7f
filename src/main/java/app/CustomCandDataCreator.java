/*
 * Rebuilds CustomCandData from a parcel through its Parcel constructor and makes arrays of it, so
 * the fields come back in the order they were written.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.customcand.entities.CustomCandData;

public class CustomCandDataCreator implements Parcelable.Creator<CustomCandData> {

    @Override
    public CustomCandData createFromParcel(Parcel source) {
        return new CustomCandData(source);
    }

    @Override
    public CustomCandData[] newArray(int size) {
        return new CustomCandData[size];
    }
}
