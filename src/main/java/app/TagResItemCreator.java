/*
 * Rebuilds a TagResItem from a parcel through its Parcel constructor, and allocates TagResItem
 * arrays of the requested size for lists.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.TagResItem;

/**
 * Parcel creator of TagResItem.
 */
public class TagResItemCreator implements Parcelable.Creator<TagResItem> {
    @Override
    public TagResItem createFromParcel(Parcel source) {
        return new TagResItem(source);
    }

    @Override
    public TagResItem[] newArray(int size) {
        return new TagResItem[size];
    }
}
