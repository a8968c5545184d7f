/*
 * Parcel creator of ContactEngineItem: an item comes back through its Parcel constructor, which
 * must read the fields in the order the item writes them.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.assist.data.contact.ContactEngineItem;

public class ContactEngineItemCreator implements Parcelable.Creator<ContactEngineItem> {

    @Override
    public ContactEngineItem createFromParcel(Parcel source) {
        return new ContactEngineItem(source);
    }

    @Override
    public ContactEngineItem[] newArray(int size) {
        return new ContactEngineItem[size];
    }
}
