package com.iflytek.inputmethod.input.animation.keyboard.handler;

import com.iflytek.depend.common.view.widget.Grid;

/**
 * Frames drawn in place of the key's foreground.
 */
public class AllForegroundAnimationHandler extends AbstractAnimationHandler {

    public AllForegroundAnimationHandler(Grid key) {
        super(key);
    }

    @Override
    protected int getLayer() {
        return Grid.LAYER_FOREGROUND;
    }
}
