package com.iflytek.inputmethod.common.view.widget.interfaces;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.inputmethod.common.view.widget.GridGroup;

/**
 * Gives a grid group its children.
 */
public abstract class BaseAdapter {

    public abstract int getCount();

    /**
     * @return the child at position, made anew when child is null or set up again from child
     */
    public abstract Grid getGrid(int position, Grid child, GridGroup parent);

    public abstract void layoutChild(int position, Grid child, int l, int t, int r, int b);
}
