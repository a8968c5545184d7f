package com.iflytek.depend.common.mvp.load;

/**
 * A view that shows a wait layout or an error layout in place of its data.
 */
public interface IBaseLoadView<U, V> {

    void showLoadWaitView();

    void showLoadErrorView(String errorMsg);

    void hideLoadView();

    void hideDataView();
}
