package com.iflytek.inputmethod.common.mvp.load;

import com.iflytek.depend.common.mvp.load.IBaseLoadView;

/**
 * A load view whose data arrives page by page: each page is handed to showDataView.
 */
public interface ILoadMoreView<U, V> extends IBaseLoadView<U, V> {

    void setPresenter(U presenter);

    void showDataView(Object data);
}
