/*
 * Supplies Grid.LAYER_OVERLAY, the layer the inherited showFrame hands to setAnimationFrame; a
 * null key makes showFrame do nothing.
 */
package com.iflytek.inputmethod.input.animation.keyboard.handler;

import com.iflytek.depend.common.view.widget.Grid;

/**
 * Frames drawn over the whole key.
 */
public class KeyAnimationHandler extends AbstractAnimationHandler {

    public KeyAnimationHandler(Grid key) {
        super(key);
    }

    @Override
    protected int getLayer() {
        return Grid.LAYER_OVERLAY;
    }
}
