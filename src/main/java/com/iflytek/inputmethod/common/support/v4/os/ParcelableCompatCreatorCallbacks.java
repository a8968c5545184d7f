package com.iflytek.inputmethod.common.support.v4.os;

import android.os.Parcel;

/**
 * Callbacks behind a creator made by ParcelableCreatorFactory; the loader is null when the
 * platform gives none.
 */
public interface ParcelableCompatCreatorCallbacks<T> {

    T createFromParcel(Parcel in, ClassLoader loader);

    T[] newArray(int size);
}
