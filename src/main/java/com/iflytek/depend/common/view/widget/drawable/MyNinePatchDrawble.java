/*
 * Wraps a NinePatchDrawable, passing size, bounds, drawing, alpha, opacity and color filters
 * straight to it, and turns the normal-state color of a merge or the key-0 entry of a color map
 * into a color filter.
 */
package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.SparseIntArray;

import com.iflytek.depend.common.view.widget.constants.KeyState;

public class MyNinePatchDrawble extends AbsDrawable {

    private NinePatchDrawable mNinePatchDrawable;

    public MyNinePatchDrawble(NinePatchDrawable drawable) {
        mNinePatchDrawable = drawable;
    }

    @Override
    public void scale(float scaleNum) {}

    @Override
    public int getIntrinsicWidth() {
        return mNinePatchDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mNinePatchDrawable.getIntrinsicHeight();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Bounds are forwarded on each change, so draw can paint the wrapped drawable without
        // setting them.
        mNinePatchDrawable.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        mNinePatchDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        mNinePatchDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mNinePatchDrawable.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return mNinePatchDrawable.getOpacity();
    }

    @Override
    public void merge(MultiColorTextDrawable attr, boolean textColorChanged) {
        int color = attr.getColor(KeyState.NORMAL_SET);
        // A NORMAL_SET color of 0 leaves the current filter in place.
        if (color != 0) {
            setColorFilter(getColorFilter(color));
        }
    }

    @Override
    public void setColorFilter(SparseIntArray sparseColor) {
        // 4178531 marks a state without a color
        int color = sparseColor.get(0, 4178531);
        if (color != 4178531) {
            setColorFilter(getColorFilter(color));
        }
    }

}
