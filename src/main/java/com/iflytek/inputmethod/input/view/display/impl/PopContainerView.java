package com.iflytek.inputmethod.input.view.display.impl;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the pop views shown over the keyboard. The pop state (sub mode 32768) is saved between
 * inputs unless it carries POP_STATE_TEMPORARY, set for a pop view opened for one field only.
 */
public class PopContainerView extends FrameLayout {

    public static final int POP_STATE_TEMPORARY = 0x1000;

    public PopContainerView(Context context) {
        super(context);
    }

    public static boolean isTemporaryPopState(int popState) {
        return (popState & POP_STATE_TEMPORARY) != 0;
    }
}
