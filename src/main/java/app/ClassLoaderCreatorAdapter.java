/*
 * Adapts ParcelableCompatCreatorCallbacks to ClassLoaderCreator, and ParcelableCreatorFactory
 * returns it. Both createFromParcel overloads end in the callbacks' two-argument method, and
 * newArray passes the size straight through.
 */
package app;

import android.os.Parcel;

import com.iflytek.inputmethod.common.support.v4.os.ParcelableCompatCreatorCallbacks;
import com.iflytek.inputmethod.common.support.v4.util.ClassLoaderCreator;

/**
 * {@link ClassLoaderCreator} adapter that delegates to
 * {@link ParcelableCompatCreatorCallbacks}.
 */
class ClassLoaderCreatorAdapter<T> implements ClassLoaderCreator<T> {
    private final ParcelableCompatCreatorCallbacks<T> callbacks;

    ClassLoaderCreatorAdapter(ParcelableCompatCreatorCallbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel in) {
        // The loader-less form passes null as the loader, so the callbacks must accept a null
        // ClassLoader.
        return callbacks.createFromParcel(in, null);
    }

    @Override
    public T createFromParcel(Parcel in, ClassLoader loader) {
        return callbacks.createFromParcel(in, loader);
    }

    @Override
    public T[] newArray(int size) {
        return callbacks.newArray(size);
    }

}
