/*
 * Handlers of every kind go into one list, which setKey walks to rebind them when the key changes;
 * a handler added after that gets no key from this class until the next setKey. The played objects
 * sit in an AnimationObjectManager made on first get, and start hands it to the keyboard manager,
 * which plays nothing for null.
 */
package com.iflytek.inputmethod.input.animation.keyboard;

import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.inputmethod.input.animation.AnimationObjectManager;
import com.iflytek.inputmethod.input.animation.keyboard.handler.AbstractAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.AllForegroundAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.ForegroundAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.KeyAnimationHandler;
import com.iflytek.inputmethod.input.animation.keyboard.handler.KeyBackgroundAnimationHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of one key code: its handlers, the objects they play and the player.
 */
public class KeyAnimations {

    private Grid mKey;
    /**
     * Each setter appends, so calling one twice keeps both handlers, and nothing here removes one.
     */
    private final List<AbstractAnimationHandler> mHandlers = new ArrayList<AbstractAnimationHandler>();
    private AnimationObjectManager mAnimationObjectManager;
    private KeyboardAnimationManager mKeyboardAnimationManager;

    public KeyAnimations(Grid key) {
        mKey = key;
    }

    public Grid getKey() {
        return mKey;
    }

    /**
     * Binds every handler to the key that now shows this code.
     */
    public void setKey(Grid key) {
        // Stored too so getKey reports the same key the handlers now use.
        mKey = key;
        for (AbstractAnimationHandler handler : mHandlers) {
            handler.setKey(key);
        }
    }

    public void setKeyAnimationHandler(KeyAnimationHandler handler) {
        mHandlers.add(handler);
    }

    public void setAllForegroundAnimationHandler(AllForegroundAnimationHandler handler) {
        mHandlers.add(handler);
    }

    public void setKeyBackgroundAnimationHandler(KeyBackgroundAnimationHandler handler) {
        mHandlers.add(handler);
    }

    public void addForegroundAnimationHandler(ForegroundAnimationHandler handler) {
        mHandlers.add(handler);
    }

    public void setAnimationObjectManager(AnimationObjectManager manager) {
        mAnimationObjectManager = manager;
    }

    /**
     * @return the objects played, made empty on first use
     */
    public AnimationObjectManager getAnimationObjectManager() {
        if (mAnimationObjectManager == null) {
            mAnimationObjectManager = new AnimationObjectManager();
        }
        return mAnimationObjectManager;
    }

    public void setKeyboardAnimationManager(KeyboardAnimationManager manager) {
        mKeyboardAnimationManager = manager;
    }

    public void start() {
        // Nothing plays until a keyboard manager is set, nor while the object manager is still
        // null, that is before any set or get of it.
        if (mKeyboardAnimationManager != null) {
            mKeyboardAnimationManager.play(mAnimationObjectManager);
        }
    }
}
