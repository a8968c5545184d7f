/*
 * Creates one keyboard animation manager with the controller and hands out that same instance for
 * the controller's whole life.
 */
package com.iflytek.inputmethod.input.animation;

import com.iflytek.inputmethod.input.animation.keyboard.KeyboardAnimationManager;

/**
 * The input method's animation players.
 */
public class AnimationController {

    private final KeyboardAnimationManager mKeyboardAnimationManager = new KeyboardAnimationManager();

    public KeyboardAnimationManager getKeyboardAnimationManager() {
        return mKeyboardAnimationManager;
    }
}
