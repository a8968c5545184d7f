/*
 * Parcel creator for NoticeFieldType; a value crosses as a single string, and valueOf resolves it
 * back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.notice.entity.NoticeFieldType;

/**
 * Rebuilds a NoticeFieldType from the name it was parcelled under.
 */
public class NoticeFieldTypeCreator implements Parcelable.Creator<NoticeFieldType> {

    @Override
    public NoticeFieldType createFromParcel(Parcel source) {
        // Reads one string, so the writer must have put the name next in the parcel.
        return NoticeFieldType.valueOf(source.readString());
    }

    @Override
    public NoticeFieldType[] newArray(int size) {
        return new NoticeFieldType[size];
    }
}
