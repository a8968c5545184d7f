/*
 * Parcel creator for BlcRequestEncodeType: a value comes back from the one string its parcel
 * carries, through valueOf, so the writing side must put exactly that string.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.BlcRequestEncodeType;

/**
 * Parcel creator of BlcRequestEncodeType.
 */
public class BlcRequestEncodeTypeCreator implements Parcelable.Creator<BlcRequestEncodeType> {
    @Override
    public BlcRequestEncodeType createFromParcel(Parcel source) {
        return BlcRequestEncodeType.valueOf(source.readString());
    }

    @Override
    public BlcRequestEncodeType[] newArray(int size) {
        return new BlcRequestEncodeType[size];
    }
}
