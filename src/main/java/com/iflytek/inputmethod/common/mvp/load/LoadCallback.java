package com.iflytek.inputmethod.common.mvp.load;

/**
 * Receives the outcome of one load; repeat tells a repeated load of the same data.
 */
public interface LoadCallback<T> {

    void onLoadSuccess(T result, boolean repeat);

    void onLoadFail();
}
