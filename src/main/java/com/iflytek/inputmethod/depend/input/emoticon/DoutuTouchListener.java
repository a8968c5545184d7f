/*
 * The touched cell's position, item and view live in fields that find sets on down and end clears.
 * The long press is a Runnable posted on the main looper after the system's long-press timeout and
 * cancelled by up, cancel, or a move past the touch slop. configureAbsListView must come first,
 * since onTouch reads the list through mListView.
 */
package com.iflytek.inputmethod.depend.input.emoticon;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

/**
 * Turns touches on a sticker grid into item gestures. A tap reports onItemClick with the cell and
 * then without it; a press held for the long-press time reports onItemLongClick, and moving on to
 * other cells after that reports onItemHover for each of them. Every touch ends with onTouchEnd.
 * Cells whose item is null (headers) report nothing.
 */
public abstract class DoutuTouchListener<T> implements View.OnTouchListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AbsListView mListView;
    private int mPosition = AbsListView.INVALID_POSITION;
    private T mItem;
    private View mItemView;
    private boolean mLongPressed;
    private float mDownX;
    private float mDownY;

    /**
     * Stops the list and its parents from taking the gesture, so moving the finger hovers over
     * cells instead of scrolling.
     */
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            mLongPressed = true;
            if (mListView != null) {
                mListView.requestDisallowInterceptTouchEvent(true);
            }
            onItemLongClick(mItem, mItemView);
        }
    };

    public void configureAbsListView(AbsListView listView) {
        mListView = listView;
        listView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLongPressed = false;
                mDownX = event.getX();
                mDownY = event.getY();
                // The long press is scheduled only when down lands on a cell with both an item and
                // a visible view.
                if (find((int) event.getX(), (int) event.getY())) {
                    mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                }
                // Down is never consumed, so the list still gets the event for its own handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mLongPressed) {
                    int position = mListView.pointToPosition((int) event.getX(), (int) event.getY());
                    // find also moves mPosition, so each cell reports once per entry; leaving a
                    // cell for a header and coming back reports that cell again.
                    if (position != mPosition && find((int) event.getX(), (int) event.getY())) {
                        onItemHover(mItem, mItemView);
                    }
                    return true;
                }
                // Before a long press, moving more than the slop on either axis, e.g. 30 px
                // against a slop of 24, cancels it and drops the item so up reports no click.
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (mItem != null && (Math.abs(event.getX() - mDownX) > slop
                        || Math.abs(event.getY() - mDownY) > slop)) {
                    mHandler.removeCallbacks(mLongPress);
                    mItem = null;
                    mItemView = null;
                }
                return false;
            case MotionEvent.ACTION_UP:
                mHandler.removeCallbacks(mLongPress);
                // Up is consumed only after a long press.
                boolean consumed = mLongPressed;
                if (!mLongPressed && mItem != null) {
                    onItemClick(mItem, mItemView);
                    onItemClick(mItem);
                }
                end();
                return consumed;
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongPress);
                end();
                return false;
            default:
                return false;
        }
    }

    @SuppressWarnings("unchecked")
    private boolean find(int x, int y) {
        mPosition = mListView.pointToPosition(x, y);
        mItem = null;
        mItemView = null;
        if (mPosition != AbsListView.INVALID_POSITION) {
            mItem = (T) mListView.getItemAtPosition(mPosition);
            // Child views are indexed from the first visible position: adapter position 12 with 8
            // first visible is child 4.
            mItemView = mListView.getChildAt(mPosition - mListView.getFirstVisiblePosition());
        }
        return mItem != null && mItemView != null;
    }

    private void end() {
        mLongPressed = false;
        mItem = null;
        mItemView = null;
        mPosition = AbsListView.INVALID_POSITION;
        onTouchEnd();
    }

    public abstract void onItemClick(T item);

    public abstract void onItemClick(T item, View itemView);

    public abstract void onItemLongClick(T item, View itemView);

    public abstract void onItemHover(T item, View itemView);

    public abstract void onTouchEnd();
}
