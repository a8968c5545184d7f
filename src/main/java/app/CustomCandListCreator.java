/*
 * Parcelable.Creator for CustomCandList: createFromParcel delegates to the Parcel constructor, and
 * newArray allocates a typed array, both through typed helper methods.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

final class CustomCandListCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel in) {
        return createCustomCandList(in);
    }

    @Override
    public Object[] newArray(final int size) {
        return newCustomCandListArray(size);
    }

    public CustomCandList createCustomCandList(final Parcel in) {
        return new CustomCandList(in);
    }

    public CustomCandList[] newCustomCandListArray(final int size) {
        return new CustomCandList[size];
    }
}
