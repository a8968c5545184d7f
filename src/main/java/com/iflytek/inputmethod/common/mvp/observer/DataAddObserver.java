package com.iflytek.inputmethod.common.mvp.observer;

/**
 * Hears that data was added; params is what was added.
 */
public interface DataAddObserver {

    void onAdd(Object params);
}
