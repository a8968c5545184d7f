package com.iflytek.inputmethod.common.support.v4.util;

/**
 * A pool of reusable instances.
 */
public interface Pool<T extends Poolable<T>> {

    T acquire();

    void release(T element);
}
