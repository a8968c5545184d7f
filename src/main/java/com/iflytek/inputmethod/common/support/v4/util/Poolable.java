package com.iflytek.inputmethod.common.support.v4.util;

/**
 * An instance that a pool links into its free list through the next pointer.
 */
public interface Poolable<T> {

    void setNextPoolable(T element);

    T getNextPoolable();
}
