/*
 * Keeps child grids in a list in the order addGridInLayout appends them, and gives each one this
 * group as its parent. That order decides drawing and lookups: onDrawContent draws first to last,
 * so later children paint over earlier ones, and both finds return the first match. requestLayout
 * runs layout before invalidate so the redraw sees the new places. This class's layout places
 * nothing, so padding and child margin are only stored here.
 */
package com.iflytek.inputmethod.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.MultiColorTextDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid that lays out and draws child grids. It hears the input data of the types it lists
 * (setDataTypes) through notifyInputDataChanged.
 */
public class GridGroup extends Grid {

    /**
     * Set only by setPadding in this class; it is protected so a subclass's layout can read it.
     */
    protected final Rect mPadding = new Rect();
    protected final Rect mChildMargin = new Rect();
    public AbsDrawable mKeyBackground;
    public MultiColorTextDrawable mKeyForeground;
    private final List<Grid> mChildren = new ArrayList<Grid>();
    /**
     * Holds the caller's array itself, not a copy, and stays null until setDataTypes runs.
     */
    private long[] mDataTypes;

    public GridGroup(Context context) {
        super(context);
    }

    public void setDataTypes(long[] dataTypes) {
        mDataTypes = dataTypes;
    }

    public long[] getDataTypes() {
        return mDataTypes;
    }

    /**
     * Does nothing here; a subclass that lists data types overrides it to react to them.
     */
    public void notifyInputDataChanged(long dataType, Object newValue) {
    }

    public void setPadding(int l, int t, int r, int b) {
        mPadding.set(l, t, r, b);
    }

    public void setChildMargin(int l, int t, int r, int b) {
        mChildMargin.set(l, t, r, b);
    }

    public void setKeyBackground(AbsDrawable keyBackground) {
        mKeyBackground = keyBackground;
    }

    public void setKeyForeground(MultiColorTextDrawable keyForeground) {
        mKeyForeground = keyForeground;
    }

    public MultiColorTextDrawable getKeyForeground() {
        return mKeyForeground;
    }

    /**
     * Places the children; this group places none of its own.
     */
    public void layout() {
    }

    public void requestLayout() {
        layout();
        invalidate();
    }

    /**
     * Appends without checking for duplicates, so a grid added twice is drawn twice.
     */
    public void addGridInLayout(Grid child) {
        child.setParent(this);
        mChildren.add(child);
    }

    /**
     * Until more are added, draws and lookups see no children.
     */
    public void removeAllGridsInLayout() {
        mChildren.clear();
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Grid getChildAt(int index) {
        return mChildren.get(index);
    }

    /**
     * @return the child with the id, or null
     */
    public Grid findViewById(int id) {
        for (Grid child : mChildren) {
            if (child.getID() == id) {
                return child;
            }
        }
        return null;
    }

    /**
     * @return the child at the point, or null
     */
    public Grid findGridAt(int x, int y) {
        for (Grid child : mChildren) {
            // When children overlap, this returns the earliest one added, which is the one drawn
            // underneath the others.
            if (child.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onDrawContent(Canvas canvas, int alpha) {
        for (Grid child : mChildren) {
            child.draw(canvas);
        }
    }
}
