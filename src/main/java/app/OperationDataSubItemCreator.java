/*
 * Parcel creator for OperationDataSubItem, with all field reading left to its parcel constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.OperationDataSubItem;

/**
 * Parcel creator of OperationDataSubItem.
 */
public class OperationDataSubItemCreator implements Parcelable.Creator<OperationDataSubItem> {
    @Override
    public OperationDataSubItem createFromParcel(Parcel source) {
        // Each call builds a fresh item from the parcel's current read position.
        return new OperationDataSubItem(source);
    }

    @Override
    public OperationDataSubItem[] newArray(int size) {
        return new OperationDataSubItem[size];
    }
}
