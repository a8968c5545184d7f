package com.iflytek.inputmethod.common.support.v4.util;

/**
 * Makes new instances for a pool and hears when one is handed out or given back.
 */
public interface PoolableManager<T extends Poolable<T>> {

    T newInstance();

    void onAcquired(T element);

    void onReleased(T element);
}
