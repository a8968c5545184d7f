/*
 * Wraps a BitmapDrawable and reports the bitmap's size times a ratio as its intrinsic size. draw
 * computes a target rect from the bounds, scale type and crop offset through MeasureUtils and
 * draws the bitmap there. A color from merge or from a color map becomes a color filter on the
 * wrapped drawable.
 */
package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;

import com.iflytek.depend.common.view.widget.constants.KeyState;
import com.iflytek.depend.common.view.widget.extend.MeasureUtils;

public class MyBitmapDrawable extends AbsDrawable {

    private BitmapDrawable mBitmapDrawable;
    private float mScaledRatio = 1f;
    private int mBitmapWidth;
    private int mBitmapHeight;

    private Rect mMeasuredRect;

    public MyBitmapDrawable(BitmapDrawable bitmapDrawable) {
        this(bitmapDrawable, 1);
    }

    public MyBitmapDrawable(BitmapDrawable bitmapDrawable, float scaledRatio) {
        this.mBitmapDrawable = bitmapDrawable;
        this.mScaledRatio = scaledRatio;

        // The cast truncates: a 101 pixel bitmap at ratio 1.5 gives 151, not 151.5.
        mBitmapWidth = (int) (mBitmapDrawable.getBitmap().getWidth() * mScaledRatio);
        mBitmapHeight = (int) (mBitmapDrawable.getBitmap().getHeight() * mScaledRatio);
    }

    @Override
    public void scale(float scaleNum) {
        // the scale is applied relative to the initial ratio, which itself is kept
        float ratio = mScaledRatio * scaleNum;

        mBitmapWidth = (int) (mBitmapDrawable.getBitmap().getWidth() * ratio);
        mBitmapHeight = (int) (mBitmapDrawable.getBitmap().getHeight() * ratio);
    }

    @Override
    public Bitmap getBitmap() {
        return mBitmapDrawable.getBitmap();
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmapHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mMeasuredRect == null) {
            // Allocated once and reused by every later draw.
            mMeasuredRect = new Rect();
        }

        MeasureUtils.measurePosition(mMeasuredRect, this, mScaleType, getBounds(), mCropOffset);
        mBitmapDrawable.setBounds(mMeasuredRect);
        mBitmapDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        mBitmapDrawable.setAlpha(alpha);
    }

    public void setTileModeXY(Shader.TileMode xmod, Shader.TileMode ymode) {
        mBitmapDrawable.setTileModeXY(xmod, ymode);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mBitmapDrawable.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return mBitmapDrawable.getOpacity();
    }

    @Override
    public void merge(MultiColorTextDrawable attr, boolean textColorChanged) {
        // Only the color for NORMAL_SET is used; 0 leaves the current filter unchanged.
        int color = attr.getColor(KeyState.NORMAL_SET);
        if (color != 0) {
            setColorFilter(getColorFilter(color));
        }
    }

    @Override
    public void setColorFilter(SparseIntArray sparseColor) {
        // 4178531 marks a state without a color
        int color = sparseColor.get(0, 4178531);
        // Only the entry under key 0 is read; other entries in the map are ignored.
        if (color != 4178531) {
            setColorFilter(getColorFilter(color));
        }
    }
}
