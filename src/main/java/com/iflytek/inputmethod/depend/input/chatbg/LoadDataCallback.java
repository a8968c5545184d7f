package com.iflytek.inputmethod.depend.input.chatbg;

/**
 * Receives the data of one load.
 */
public interface LoadDataCallback<T> {

    void onDataLoaded(T data);
}
