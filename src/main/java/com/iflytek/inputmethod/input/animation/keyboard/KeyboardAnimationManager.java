package com.iflytek.inputmethod.input.animation.keyboard;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.iflytek.inputmethod.input.animation.AnimationObjectManager;

/**
 * Plays key animations on the main thread: each object's frames are shown in turn over its
 * duration after its delay, and the key's own look comes back after the last frame.
 */
public class KeyboardAnimationManager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void play(AnimationObjectManager manager) {
        if (manager == null) {
            return;
        }
        mHandler.removeCallbacksAndMessages(manager);
        long start = SystemClock.uptimeMillis();
        for (final AnimationObjectManager.AnimationObject object : manager.getAnimationObjects()) {
            if (object.frames == null || object.frames.length == 0) {
                continue;
            }
            long step = object.duration / object.frames.length;
            for (int i = 0; i <= object.frames.length; i++) {
                final int index = i;
                mHandler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        object.handler.showFrame(index < object.frames.length ? object.frames[index] : null);
                    }
                }, manager, start + object.delay + step * i);
            }
        }
    }
}
