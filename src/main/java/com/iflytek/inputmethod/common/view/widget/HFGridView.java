/*
 * Wraps the adapter passed to setAdapter in a HeaderAdapter. The wrapper puts headers.size() ×
 * columns() cells ahead of the adapter's own cells and shifts every later position back by that
 * count. In each header row, the first cell holds the header inside a FullWidthLayout that spans
 * the grid's content width, and the other cells are invisible blanks. As a result, adapter cells
 * always start at the first column of a fresh row. The header list is read live, so adding or
 * removing a header only needs a data-set change notice.
 */
package com.iflytek.inputmethod.common.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with header rows: each header takes a whole row above the adapter's cells. Headers
 * may be added or removed before or after the adapter is set; header cells have no item and
 * can't be selected.
 */
public class HFGridView extends GridView {

    private final List<View> mHeaders = new ArrayList<View>();
    /**
     * Null while no adapter is set. Header changes made then need no notice, because the wrapper
     * built later counts mHeaders each time it is asked.
     */
    private HeaderAdapter mHeaderAdapter;
    /**
     * Zero until setNumColumns runs. A value of zero or less, as with AUTO_FIT, makes columns()
     * fall back to the count the grid worked out.
     */
    private int mRequestedColumns;

    public HFGridView(Context context) {
        super(context);
    }

    public HFGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View header) {
        mHeaders.add(header);
        if (mHeaderAdapter != null) {
            mHeaderAdapter.notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View header) {
        if (mHeaders.remove(header) && mHeaderAdapter != null) {
            mHeaderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Builds a new wrapper on each call; a null adapter clears the grid's adapter instead of
        // being wrapped.
        mHeaderAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(mHeaderAdapter);
    }

    @Override
    public void setNumColumns(int numColumns) {
        mRequestedColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    /** The columns asked for, or those the last layout fitted when they were left to fit. */
    private int columns() {
        // Before the first layout with auto-fit columns, getNumColumns may not yet be positive.
        // The max keeps the result at least 1, so the division and modulo in getView never use
        // zero.
        return mRequestedColumns > 0 ? mRequestedColumns : Math.max(1, getNumColumns());
    }

    /** The cell of a header row's first column: as wide as the grid. */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Forced with EXACTLY to the grid's measured width less its side padding, so the
            // header is not squeezed into one column's width.
            int width = HFGridView.this.getMeasuredWidth() - HFGridView.this.getPaddingLeft()
                    - HFGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class HeaderAdapter extends BaseAdapter {

        private final ListAdapter mAdapter;

        HeaderAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        private int headerCells() {
            // With 2 headers and 3 columns this is 6: positions 0 to 5 are header cells, and
            // position 6 is the wrapped adapter's item 0.
            return mHeaders.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : mAdapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : mAdapter.getItemId(position - headerCells());
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && mAdapter.isEnabled(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Must be false because header cells are disabled; the grid then asks isEnabled for
            // each position.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position >= headerCells()) {
                return mAdapter.getItemViewType(position - headerCells());
            }
            // Header cells are not recycled: each keeps its own header view.
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return mAdapter.getView(position - headerCells(), convertView, parent);
            }
            // Example with 3 columns: positions 0 and 3 start header rows 0 and 1, while 1, 2, 4
            // and 5 get blanks that take up space but show nothing.
            if (position % columns() != 0) {
                View filler = new View(parent.getContext());
                filler.setVisibility(View.INVISIBLE);
                return filler;
            }
            View header = mHeaders.get(position / columns());
            // A view can have only one parent, and each call builds a new container. The header is
            // therefore first taken out of the container from an earlier call, since adding it
            // while still attached would throw.
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            FullWidthLayout container = new FullWidthLayout(parent.getContext());
            container.addView(header);
            return container;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Registered on both adapters, so a change notice reaches the grid whether it comes
            // from the wrapped adapter or is sent here after a header change.
            super.registerDataSetObserver(observer);
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            mAdapter.unregisterDataSetObserver(observer);
        }
    }
}
