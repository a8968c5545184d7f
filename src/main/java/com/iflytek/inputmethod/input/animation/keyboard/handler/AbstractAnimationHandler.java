package com.iflytek.inputmethod.input.animation.keyboard.handler;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;

/**
 * Shows animation frames on one layer of a key; null gives the layer its own look back.
 */
public abstract class AbstractAnimationHandler {

    protected Grid mKey;
    protected boolean mVisibleOnAnimationDelay = true;

    protected AbstractAnimationHandler(Grid key) {
        mKey = key;
    }

    public void setKey(Grid key) {
        mKey = key;
    }

    /**
     * Whether the layer keeps its own look while the animation waits for its delay.
     */
    public void setVisibleOnAnimationDelay(boolean visible) {
        mVisibleOnAnimationDelay = visible;
    }

    public boolean isVisibleOnAnimationDelay() {
        return mVisibleOnAnimationDelay;
    }

    protected abstract int getLayer();

    public void showFrame(AbsDrawable frame) {
        if (mKey != null) {
            mKey.setAnimationFrame(getLayer(), frame);
        }
    }
}
