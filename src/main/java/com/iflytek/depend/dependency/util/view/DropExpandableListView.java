/*
 * Watches its own touches and scroll position to raise two requests to the listener: a refresh
 * after a downward drag that began with the first row visible, and onLoadMore with a rising page
 * number when the last row comes into view. Both share mBusy, so either request blocks both until
 * onRefreshComplete clears it.
 */
package com.iflytek.depend.dependency.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An expandable list that refreshes when pulled down at its top and asks for the next page when
 * scrolled to its last row; until onRefreshComplete it asks for nothing more.
 */
public class DropExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Raw pixels, not dp: the up event must lie more than 80 pixels below the down event.
     */
    private static final int PULL_DISTANCE = 80;

    private DropListView.OnDropRefreshListener mListener;
    private boolean mBusy;
    private int mPage = 1;
    private float mDownY = -1;

    public DropExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnDropRefreshListener(DropListView.OnDropRefreshListener listener) {
        mListener = listener;
    }

    public void onRefreshComplete() {
        mBusy = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_UP && mDownY >= 0
                && event.getY() - mDownY > PULL_DISTANCE && !mBusy && mListener != null) {
            mBusy = true;
            mListener.onRefresh();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The second bound keeps a list that fits on screen from asking for more; with 10 rows all
        // visible, 0 + 10 >= 10 holds but 10 < 10 fails.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && visibleItemCount < totalItemCount && !mBusy && mListener != null) {
            mBusy = true;
            mListener.onLoadMore(++mPage);
        }
    }
}
