/*
 * Rebuilds a CustomCandItem from a parcel through its Parcel constructor, which is how
 * CustomCandItemData's CREATOR also reads its wrapped item, and makes arrays of it.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.customcand.entities.CustomCandData;

public class CustomCandItemCreator implements Parcelable.Creator<CustomCandData.CustomCandItem> {

    @Override
    public CustomCandData.CustomCandItem createFromParcel(Parcel source) {
        return new CustomCandData.CustomCandItem(source);
    }

    @Override
    public CustomCandData.CustomCandItem[] newArray(int size) {
        return new CustomCandData.CustomCandItem[size];
    }
}
