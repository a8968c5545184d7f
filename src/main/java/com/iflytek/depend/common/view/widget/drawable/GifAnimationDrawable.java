/*
 * Plays a list of frames as a looping animation. draw paints the frame at mCurrentIndex and, when
 * there are at least two frames and a callback, posts itself through scheduleSelf to run after
 * FRAME_DURATION. run then steps to the next frame and calls invalidateSelf, so the host draws
 * again and the following step is posted. mRunning keeps a single step pending at a time. Scaling,
 * merging, alpha and color filters are passed to every frame, while bounds and intrinsic size
 * follow only the current frame.
 */
package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.SparseIntArray;

import java.util.ArrayList;

public class GifAnimationDrawable extends AbsDrawableContainer implements Runnable {

    /** How long each frame shows, in milliseconds. */
    private static final long FRAME_DURATION = 100;

    /**
     * Created by the first addDrawable, so it stays null and getChildCount reports 0 until a frame
     * is added.
     */
    private ArrayList<AbsDrawable> mAllDrawable;
    private int mCurrentIndex = 0;
    // Whether the next frame is scheduled.
    private boolean mRunning;

    public GifAnimationDrawable() {
    }

    public void addDrawable(AbsDrawable drawable) {
        if (mAllDrawable == null) {
            mAllDrawable = new ArrayList<AbsDrawable>();
        }

        mAllDrawable.add(drawable);
    }

    @Override
    public AbsDrawable getChildAt(int index) {
        return mAllDrawable.get(index);
    }

    @Override
    public int getChildCount() {
        return mAllDrawable == null ? 0 : mAllDrawable.size();
    }

    @Override
    public int getIntrinsicWidth() {
        // Follows the current frame, so the reported size can change as frames advance; it is -1
        // when there are no frames.
        return getCurrentDrawable() != null ? getCurrentDrawable().getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return getCurrentDrawable() != null ? getCurrentDrawable().getIntrinsicHeight() : -1;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Only the frame on screen gets the new bounds; run copies the bounds to each frame as it
        // becomes current.
        if (getCurrentDrawable() != null) {
            getCurrentDrawable().setBounds(bounds);
        }
    }

    @Override
    public void scale(float scaleNum) {
        if (mAllDrawable == null || mAllDrawable.isEmpty()) {
            return;
        }
        for (AbsDrawable drawable : mAllDrawable) {
            drawable.scale(scaleNum);
        }
    }

    @Override
    public void merge(MultiColorTextDrawable drawable, boolean notKeyDrawable) {
        if (mAllDrawable == null || mAllDrawable.isEmpty()) {
            return;
        }
        for (AbsDrawable childDrawable : mAllDrawable) {
            childDrawable.merge(drawable, notKeyDrawable);
        }
    }

    @Override
    public void setColorFilter(SparseIntArray sparseColor) {
        if (mAllDrawable == null || mAllDrawable.isEmpty()) {
            return;
        }
        for (AbsDrawable drawable : mAllDrawable) {
            drawable.setColorFilter(sparseColor);
        }
    }

    /**
     * Drawing a drawable of several frames schedules the next frame through its callback (the
     * view that shows it), so it animates while it is drawn.
     */
    @Override
    public void draw(Canvas canvas) {
        if (getCurrentDrawable() != null) {
            getCurrentDrawable().draw(canvas);
            // Without the mRunning check every redraw would post another step and the animation
            // would run faster; without a callback scheduleSelf has no host to post the step to.
            if (mAllDrawable.size() > 1 && !mRunning && getCallback() != null) {
                mRunning = true;
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DURATION);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (mAllDrawable == null || mAllDrawable.isEmpty()) {
            return;
        }
        for (AbsDrawable childDrawable : mAllDrawable) {
            childDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (mAllDrawable == null || mAllDrawable.isEmpty()) {
            return;
        }
        for (AbsDrawable childDrawable : mAllDrawable) {
            childDrawable.setColorFilter(cf);
        }
    }

    @Override
    public int getOpacity() {
        return (mAllDrawable == null || mAllDrawable.isEmpty() || mAllDrawable.size() < mCurrentIndex) ? 0 : mAllDrawable.get(mCurrentIndex).getOpacity();
    }

    /**
     * Shows the next frame, after the last the first again, in the current bounds.
     */
    @Override
    public void run() {
        // Cleared first so the draw caused by invalidateSelf below posts the following step.
        mRunning = false;
        if (mAllDrawable == null || mAllDrawable.isEmpty()) {
            return;
        }
        // Wraps at the end: with three frames, index 2 becomes (2 + 1) % 3 = 0.
        mCurrentIndex = (mCurrentIndex + 1) % mAllDrawable.size();
        getCurrentDrawable().setBounds(getBounds());
        invalidateSelf();
    }

    private AbsDrawable getCurrentDrawable() {
        return (mAllDrawable == null || mAllDrawable.isEmpty() || mAllDrawable.size() < mCurrentIndex) ? null : mAllDrawable.get(mCurrentIndex);
    }

}
