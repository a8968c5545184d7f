/*
 * Rebuilds NetworkClassDictInfoItem objects from a Parcel and makes sized arrays of them with
 * every slot null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.NetworkClassDictInfoItem;

/**
 * Parcel creator of NetworkClassDictInfoItem.
 */
public class NetworkClassDictInfoItemCreator implements Parcelable.Creator<NetworkClassDictInfoItem> {
    @Override
    public NetworkClassDictInfoItem createFromParcel(Parcel source) {
        // The item's constructor receives the creator itself as well as the Parcel.
        return new NetworkClassDictInfoItem(source, this);
    }

    @Override
    public NetworkClassDictInfoItem[] newArray(int size) {
        return new NetworkClassDictInfoItem[size];
    }
}
