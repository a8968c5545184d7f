/*
 * Parcel creator for NotifyItem, the type whose action id, message id and show id
 * NoticeRegistry.getActionIntent reads.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;

/**
 * Rebuilds a NotifyItem from a parcel.
 */
public class NotifyItemCreator implements Parcelable.Creator<NotifyItem> {

    @Override
    public NotifyItem createFromParcel(Parcel source) {
        // The order of fields is set by NotifyItem's parcel constructor.
        return new NotifyItem(source);
    }

    @Override
    public NotifyItem[] newArray(int size) {
        return new NotifyItem[size];
    }
}
