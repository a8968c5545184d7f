package com.iflytek.inputmethod.input.animation;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.input.animation.keyboard.handler.AbstractAnimationHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation objects of a key: each shows its frames through its handler, one after another
 * over its duration, starting after its delay.
 */
public class AnimationObjectManager {

    private final List<AnimationObject> mObjects = new ArrayList<AnimationObject>();

    public void addAnimationObject(AbstractAnimationHandler handler, AbsDrawable[] frames, long duration, long delay) {
        mObjects.add(new AnimationObject(handler, frames, duration, delay));
    }

    /**
     * Adds this manager's objects to target; a null target takes nothing.
     */
    public void addAnimationObjectsInto(AnimationObjectManager target) {
        if (target != null && target != this) {
            target.mObjects.addAll(mObjects);
        }
    }

    public List<AnimationObject> getAnimationObjects() {
        return mObjects;
    }

    public static class AnimationObject {
        public final AbstractAnimationHandler handler;
        public final AbsDrawable[] frames;
        public final long duration;
        public final long delay;

        AnimationObject(AbstractAnimationHandler handler, AbsDrawable[] frames, long duration, long delay) {
            this.handler = handler;
            this.frames = frames;
            this.duration = duration;
            this.delay = delay;
        }
    }
}
