package com.iflytek.inputmethod.common.support.v4.util;

import android.os.Parcelable;

/**
 * A creator that the platform hands the reading class loader to.
 */
public interface ClassLoaderCreator<T> extends Parcelable.ClassLoaderCreator<T> {
}
