/*
 * Adapts a list of XPreference rows for a list view; each row object is itself the view returned.
 */
package com.iflytek.depend.dependency.setting.base.preference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Shows settings rows in a list, each row its own view.
 */
public class XListAdapter extends BaseAdapter {

    private final List<XPreference> mItems;

    public XListAdapter(List<XPreference> items) {
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public XPreference getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and the row is returned as is, so a row can sit in only one list,
        // since a view has one parent.
        return mItems.get(position);
    }
}
