/*
 * Plain Parcelable.Creator over the callbacks: createFromParcel forwards with a null class loader
 * and newArray forwards the size. Unlike ClassLoaderCreatorAdapter, it has no loader-taking
 * overload.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.common.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * {@link Parcelable.Creator} adapter for {@link ParcelableCompatCreatorCallbacks}.
 */
public class ParcelableCreatorAdapter<T> implements Parcelable.Creator<T> {
    final ParcelableCompatCreatorCallbacks<T> callbacks;

    public ParcelableCreatorAdapter(ParcelableCompatCreatorCallbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel in) {
        return callbacks.createFromParcel(in, null);
    }

    @Override
    public T[] newArray(int size) {
        return callbacks.newArray(size);
    }

}
