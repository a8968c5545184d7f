/*
 * A candidate-bar grid that draws a tool key: its icon fills the rect held in its pair, and its
 * text label spans the whole grid. States are kept by index, and a press starts the key animations
 * only when some are set. While the foreground layer has an animation frame, that frame replaces
 * the pair's icon.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.extend.Pair;
import com.iflytek.inputmethod.input.animation.keyboard.KeyAnimations;

/**
 * A tool key of the candidate bar: its drawable in the rect of its pair, a text label and its
 * states (0 the current one). A press plays its animations.
 */
public class CandidateKeyView extends Grid {

    private Pair<Rect, AbsDrawable> mPair;
    /**
     * Sparse by index, so getState returns null for an index that was never set.
     */
    private final SparseArray<CandidateKeyState> mStates = new SparseArray<CandidateKeyState>();
    private AbsDrawable mTextDrawable;
    private boolean mLabelVisible = true;
    private KeyAnimations mKeyAnimations;

    public CandidateKeyView(Context context) {
        super(context);
    }

    public void setPair(Pair<Rect, AbsDrawable> pair) {
        mPair = pair;
    }

    public Pair<Rect, AbsDrawable> getPair() {
        return mPair;
    }

    public void setState(int index, CandidateKeyState state) {
        mStates.put(index, state);
    }

    public CandidateKeyState getState(int index) {
        return mStates.get(index);
    }

    public void setLabelVisible(boolean visible) {
        mLabelVisible = visible;
    }

    public void setTextDrawable(AbsDrawable textDrawable) {
        mTextDrawable = textDrawable;
    }

    public void refresh() {
        invalidate();
    }

    public void setKeyAnimations(KeyAnimations keyAnimations) {
        mKeyAnimations = keyAnimations;
    }

    public KeyAnimations getKeyAnimations() {
        return mKeyAnimations;
    }

    /**
     * Does nothing until setKeyAnimations has given the key its animations.
     */
    public void onPress() {
        if (mKeyAnimations != null) {
            mKeyAnimations.start();
        }
    }

    @Override
    protected void onDrawContent(Canvas canvas, int alpha) {
        // An animation frame of the foreground layer wins over the pair's own drawable.
        AbsDrawable foreground = getAnimationFrame(LAYER_FOREGROUND);
        if (foreground == null && mPair != null) {
            foreground = mPair.second;
        }
        // Without a pair nothing is drawn here, not even an animation frame, because the rect
        // comes only from the pair.
        if (foreground != null && mPair != null) {
            Rect rect = mPair.first;
            drawIn(canvas, foreground, rect.left, rect.top, rect.right, rect.bottom, alpha);
        }
        if (mLabelVisible && mTextDrawable != null) {
            // The label covers the grid's full bounds, not the pair's rect.
            drawIn(canvas, mTextDrawable, mX, mY, mX + mWidth, mY + mHeight, alpha);
        }
    }
}
