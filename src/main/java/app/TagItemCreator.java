/*
 * Rebuilds a TagItem from a parcel through its Parcel constructor, and allocates TagItem arrays of
 * the requested size for lists.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.TagItem;

/**
 * Parcel creator of TagItem.
 */
public class TagItemCreator implements Parcelable.Creator<TagItem> {
    @Override
    public TagItem createFromParcel(Parcel source) {
        return new TagItem(source);
    }

    @Override
    public TagItem[] newArray(int size) {
        return new TagItem[size];
    }
}
