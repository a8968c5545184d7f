/*
 * Owns a single AnimationController, which is created with the host and returned by every
 * getAnimationController call on that instance.
 */
package app;

import com.iflytek.inputmethod.input.animation.AnimationController;

/**
 * Holds the input method's animation players.
 */
public class AnimationHost {

    private final AnimationController mAnimationController = new AnimationController();

    public AnimationController getAnimationController() {
        return mAnimationController;
    }
}
