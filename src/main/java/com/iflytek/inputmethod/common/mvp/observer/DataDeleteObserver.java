package com.iflytek.inputmethod.common.mvp.observer;

/**
 * Hears that data was deleted; params is what was deleted.
 */
public interface DataDeleteObserver {

    void onDelete(Object params);
}
