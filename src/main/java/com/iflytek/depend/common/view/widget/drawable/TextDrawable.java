package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.iflytek.depend.common.view.widget.constants.KeyState;

/**
 * A drawable that draws a text in its bounds. Subclasses lay the text out in measure(), which
 * runs whenever the text, its size or the bounds change, and draw it in onDraw().
 */
public abstract class TextDrawable extends AbsDrawable {

    protected String mText;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final Paint.FontMetrics mMetrics = new Paint.FontMetrics();

    /** The text size before scaling. */
    protected float mTextSize;

    /** The text size after scale(): mTextSize times the scale. */
    protected float mScaleTextSize;

    private float mScale = 1f;

    /** Places the text by the bounds of its glyphs rather than by its advance. */
    protected boolean mIgnoreSpace;

    protected Paint.Align mAlign = Paint.Align.CENTER;

    protected int mTextColor = Color.BLACK;

    public void setText(String text) {
        mText = text;
        requestMeasure();
    }

    public void setTextSize(float size) {
        mTextSize = size;
        mScaleTextSize = size * mScale;
        requestMeasure();
    }

    @Override
    public void scale(float scaleNum) {
        mScale = scaleNum;
        mScaleTextSize = mTextSize * scaleNum;
        requestMeasure();
    }

    /**
     * The text color becomes the foreground's normal color when the caller says the text color
     * changed and the foreground has one.
     */
    @Override
    public void merge(MultiColorTextDrawable attr, boolean textColorChanged) {
        int color = attr.getColor(KeyState.NORMAL_SET);
        if (textColorChanged && color != 0) {
            mTextColor = color;
        }
    }

    @Override
    public void setColorFilter(SparseIntArray sparseColor) {
        // 4178531 marks a state without a color
        int color = sparseColor.get(KeyState.NORMAL, 4178531);
        if (color != 4178531) {
            mTextColor = color;
        }
    }

    /**
     * @return x of a line drawn with mAlign: the left edge, the center or the right edge
     */
    protected float getPositionX() {
        Rect bounds = getBounds();
        if (mAlign == Paint.Align.LEFT) {
            return bounds.left;
        } else if (mAlign == Paint.Align.RIGHT) {
            return bounds.right;
        }
        return bounds.exactCenterX();
    }

    /**
     * @return x, for a line drawn left-aligned, that centers the glyph bounds textBounds in bounds
     */
    protected float getPositionIgnoreSpace(Rect bounds, Rect textBounds) {
        return bounds.left + (bounds.width() - textBounds.width()) / 2f - textBounds.left;
    }

    protected abstract void measure();

    protected abstract void onDraw(Canvas canvas);

    private void requestMeasure() {
        if (!TextUtils.isEmpty(mText)) {
            measure();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        requestMeasure();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!TextUtils.isEmpty(mText) && !getBounds().isEmpty()) {
            onDraw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mTextColor = (alpha << 24) | (mTextColor & 0x00FFFFFF);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
