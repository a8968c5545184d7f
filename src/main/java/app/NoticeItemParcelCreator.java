/*
 * Parcel creator for NoticeItem; all reading of fields is left to NoticeItem's parcel constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

/**
 * Rebuilds a NoticeItem from a parcel.
 */
public class NoticeItemParcelCreator implements Parcelable.Creator<NoticeItem> {

    @Override
    public NoticeItem createFromParcel(Parcel source) {
        // That constructor must read the fields in the order NoticeItem writes them.
        return new NoticeItem(source);
    }

    @Override
    public NoticeItem[] newArray(int size) {
        return new NoticeItem[size];
    }
}
