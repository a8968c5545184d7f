package com.iflytek.depend.dependency.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that refreshes when pulled down at its top and asks for more when scrolled to its end;
 * OnDropRefreshListener hears both.
 */
public class DropListView extends ListView {

    public interface OnDropRefreshListener {
        void onRefresh();

        /**
         * @param page the page wanted; the first page shown is page 1
         */
        void onLoadMore(int page);
    }

    public DropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
