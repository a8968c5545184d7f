package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.iflytek.inputmethod.depend.input.customcand.CustomMenuData;

/**
 * The base of the skin drawables: besides drawing, each scales with the keyboard, takes the
 * colors of a key foreground (merge) and is tinted per key state.
 */
public abstract class AbsDrawable extends Drawable {

    /** How content is placed in the bounds; see MeasureUtils. */
    protected ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;

    /** Where content sits in the room left or cut off; null centers it. */
    protected PointF mCropOffset;

    /** The menu of the candidate-bar tool key this drawable shows, or null. */
    public CustomMenuData.Info mCustomMenuInfo;

    /**
     * Scales the drawable's size by scaleNum from its original size.
     */
    public abstract void scale(float scaleNum);

    /**
     * Takes the colors of a key foreground.
     */
    public abstract void merge(MultiColorTextDrawable attr, boolean textColorChanged);

    /**
     * Tints by state: the keys are key states (KeyState), the values colors.
     */
    public abstract void setColorFilter(SparseIntArray sparseColor);

    /**
     * @return a filter that paints the drawn pixels in color, keeping their alpha
     */
    protected ColorFilter getColorFilter(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * @return the bitmap drawn, or null for drawables that draw none
     */
    public Bitmap getBitmap() {
        return null;
    }
}
