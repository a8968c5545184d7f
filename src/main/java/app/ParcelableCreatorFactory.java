package app;

import android.os.Parcelable;

import com.iflytek.inputmethod.common.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * {@link Parcelable.Creator} factory.
 */
public class ParcelableCreatorFactory {

    /**
     * Create a new class-loader aware creator instance.
     *
     * @param callbacks The callbacks that it delegates to.
     * @return The new created creator instance.
     */
    public static <T> Parcelable.Creator<T> createCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
        // Always returns the class-loader aware adapter, so callers get both createFromParcel
        // forms.
        return new ClassLoaderCreatorAdapter<>(callbacks);
    }

}
