/*
 * Keeps two child drawables in a fixed array, the off one at index 0 and the on one at 1, and
 * mOpen picks which one is current. Scaling, merging, color filters, bounds, state and alpha go to
 * every non-null child, hidden or not, so flipping the switch needs no further setup. Only drawing
 * and the intrinsic size follow the current child.
 */
package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.SparseIntArray;

/**
 * A two-way switch: draws its closed (off) or open (on) drawable. Either may be null, which draws
 * nothing in that position.
 */
public class SwitchDrawable extends AbsDrawableContainer {

    private final AbsDrawable[] mChildren;
    private boolean mOpen;

    public SwitchDrawable(AbsDrawable off, AbsDrawable on) {
        // current() relies on this order: off at 0, on at 1.
        mChildren = new AbsDrawable[]{off, on};
    }

    public void setCloseDefault() {
        mOpen = false;
        // Asks the host to redraw, since the other child is now the one drawn.
        invalidateSelf();
    }

    public void setOpenDefalut() {
        mOpen = true;
        invalidateSelf();
    }

    public boolean isOpen() {
        return mOpen;
    }

    private AbsDrawable current() {
        return mChildren[mOpen ? 1 : 0];
    }

    @Override
    public AbsDrawable getChildAt(int index) {
        // Any index but 0 or 1 throws ArrayIndexOutOfBoundsException, and either slot may return
        // null.
        return mChildren[index];
    }

    @Override
    public int getChildCount() {
        return mChildren.length;
    }

    @Override
    public void scale(float scaleNum) {
        for (AbsDrawable child : mChildren) {
            if (child != null) {
                child.scale(scaleNum);
            }
        }
    }

    @Override
    public void merge(MultiColorTextDrawable attr, boolean textColorChanged) {
        for (AbsDrawable child : mChildren) {
            if (child != null) {
                child.merge(attr, textColorChanged);
            }
        }
    }

    @Override
    public void setColorFilter(SparseIntArray sparseColor) {
        for (AbsDrawable child : mChildren) {
            if (child != null) {
                child.setColorFilter(sparseColor);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (AbsDrawable child : mChildren) {
            if (child != null) {
                child.setBounds(bounds);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // A missing child reports -1, the Drawable value for no intrinsic size.
        return current() != null ? current().getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return current() != null ? current().getIntrinsicHeight() : -1;
    }

    @Override
    public void draw(Canvas canvas) {
        if (current() != null) {
            current().draw(canvas);
        }
    }

    @Override
    public boolean isStateful() {
        // Reports stateful if either child is, so hosts that check isStateful still pass states
        // down.
        for (AbsDrawable child : mChildren) {
            if (child != null && child.isStateful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = false;
        // Every child gets the state and the loop never stops early, so the hidden child stays in
        // step for when it is shown.
        for (AbsDrawable child : mChildren) {
            if (child != null && child.setState(state)) {
                changed = true;
            }
        }
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        for (AbsDrawable child : mChildren) {
            if (child != null) {
                child.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (AbsDrawable child : mChildren) {
            if (child != null) {
                child.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Fixed as translucent because the two children may differ in opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
