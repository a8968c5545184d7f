/*
 * Base list adapter that keeps its rows in a public ArrayList and reports that list's size,
 * elements and positions to the AdapterView; subclasses still supply getView.
 */
package com.iflytek.depend.common.mvp;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListDataAdapter<T> extends BaseAdapter {

    public List<T> mAdaptedItems;

    public BaseListDataAdapter() {
        mAdaptedItems = new ArrayList<T>();
    }

    public void addAdaptingItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        mAdaptedItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addAdaptingItem(T item) {
        if (item != null) {
            mAdaptedItems.add(item);
            notifyDataSetChanged();
        }
    }

    public void clearAdaptingItem() {
        // Unlike the add methods, clearing does not call notifyDataSetChanged, so the caller must
        // refresh the view.
        mAdaptedItems.clear();
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mAdaptedItems.get(position);
    }

    @Override
    public int getCount() {
        return mAdaptedItems.size();
    }
}
