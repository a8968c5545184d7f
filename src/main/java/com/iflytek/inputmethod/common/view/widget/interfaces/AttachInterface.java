package com.iflytek.inputmethod.common.view.widget.interfaces;

/**
 * The view that shows a tree of grids: grids ask it to draw them again.
 */
public interface AttachInterface {

    void invalidate();
}
