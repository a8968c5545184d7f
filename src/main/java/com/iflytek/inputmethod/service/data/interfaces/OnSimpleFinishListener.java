package com.iflytek.inputmethod.service.data.interfaces;

/**
 * Hears the result of a piece of work that finishes later.
 */
public interface OnSimpleFinishListener<T> {

    void onFinish(T result);
}
