package com.iflytek.inputmethod.input.animation.keyboard.handler;

import com.iflytek.depend.common.view.widget.Grid;

/**
 * Frames drawn in place of the key's background.
 */
public class KeyBackgroundAnimationHandler extends AbstractAnimationHandler {

    public KeyBackgroundAnimationHandler(Grid key) {
        super(key);
    }

    @Override
    protected int getLayer() {
        return Grid.LAYER_BACKGROUND;
    }
}
