package com.iflytek.depend.common.view.widget.constants;

/**
 * The states a key is drawn in. A state set holds one state value; drawables keep their
 * per-state drawables and colors under that value.
 */
public final class KeyState {

    public static final int NORMAL = 0;

    public static final int PRESSED = 1;

    public static final int[] NORMAL_SET = {NORMAL};

    public static final int[] PRESSED_SET = {PRESSED};

    private KeyState() {
    }

    /**
     * @return the number of key states
     */
    public static int count() {
        return 2;
    }
}
