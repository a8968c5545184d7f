package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseIntArray;

import com.iflytek.depend.common.view.widget.constants.KeyState;

/**
 * A one-line text, centered vertically, whose color follows the key state. The colors per state
 * come from setColorFilter(SparseIntArray) or another foreground's (merge); a state without a
 * color of its own is drawn in the normal color.
 */
public class MultiColorTextDrawable extends TextDrawable {

    private final SparseIntArray mColors = new SparseIntArray(KeyState.count());

    private int[] mCurState = KeyState.NORMAL_SET;

    /** The text color before the colors came, drawn in a state without one while no normal color is given. */
    private int mBaseColor;

    private float mBaseline;

    /**
     * @return the color of the state, or 0 when it has none
     */
    public int getColor(int[] stateSet) {
        return mColors.get(stateSet[0]);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        if (stateSet == null || stateSet.length == 0) {
            return false;
        }
        mCurState = stateSet;
        int color = mColors.get(stateSet[0], mColors.get(KeyState.NORMAL, mColors.size() == 0 ? mTextColor : mBaseColor));
        boolean changed = color != mTextColor;
        mTextColor = color;
        return changed;
    }

    /**
     * Each state in sparseColor takes its color.
     */
    @Override
    public void setColorFilter(SparseIntArray sparseColor) {
        if (mColors.indexOfKey(KeyState.NORMAL) < 0 && mColors.indexOfKey(mCurState[0]) < 0) {
            mBaseColor = mTextColor;
        }
        for (int i = 0; i < sparseColor.size(); i++) {
            mColors.put(sparseColor.keyAt(i), sparseColor.valueAt(i));
        }
        onStateChange(mCurState);
    }

    @Override
    public void merge(MultiColorTextDrawable attr, boolean textColorChanged) {
        if (textColorChanged) {
            setColorFilter(attr.mColors);
        }
    }

    @Override
    protected void measure() {
        Rect bounds = getBounds();
        mPaint.setTextSize(mScaleTextSize);
        mPaint.getFontMetrics(mMetrics);
        mBaseline = bounds.top + (bounds.height() - (mMetrics.bottom - mMetrics.top)) / 2 - mMetrics.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(mScaleTextSize);
        mPaint.setTextAlign(mAlign);
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, getPositionX(), mBaseline, mPaint);
    }
}
