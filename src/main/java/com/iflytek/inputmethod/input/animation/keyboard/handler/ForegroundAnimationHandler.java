package com.iflytek.inputmethod.input.animation.keyboard.handler;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;

/**
 * Frames drawn in place of the item's drawable (foreground), which comes back after the last one.
 */
public class ForegroundAnimationHandler extends AbstractAnimationHandler {

    private final AbsDrawable mForeground;

    public ForegroundAnimationHandler(Grid key, AbsDrawable foreground) {
        super(key);
        mForeground = foreground;
    }

    @Override
    protected int getLayer() {
        return Grid.LAYER_FOREGROUND;
    }

    @Override
    public void showFrame(AbsDrawable frame) {
        super.showFrame(frame != null ? frame : mForeground);
    }
}
