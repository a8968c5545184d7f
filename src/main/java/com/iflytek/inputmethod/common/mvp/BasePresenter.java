package com.iflytek.inputmethod.common.mvp;

/**
 * A presenter that its view starts once the view is shown.
 */
public interface BasePresenter {

    void start();
}
