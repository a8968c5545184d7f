/*
 * Rebuilds a SusiconItem from a parcel through its Parcel constructor, and allocates SusiconItem
 * arrays of the requested size for reading lists.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.SusiconItem;

/**
 * Parcel creator of SusiconItem.
 */
public class SusiconItemCreator implements Parcelable.Creator<SusiconItem> {
    @Override
    public SusiconItem createFromParcel(Parcel source) {
        return new SusiconItem(source);
    }

    @Override
    public SusiconItem[] newArray(int size) {
        return new SusiconItem[size];
    }
}
