package com.iflytek.inputmethod.service.data.module.animation;

import android.content.Context;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.input.animation.AnimationObjectManager;
import com.iflytek.inputmethod.input.animation.keyboard.handler.AbstractAnimationHandler;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

/**
 * An animation style of a skin: its frame pictures (FRAMES), how long they play (DURATION, ms), the
 * delay between the keys of a group (DELAY, ms) and the keys of the group in order (GRID).
 */
public class AnimationStyleData extends BaseStyleData {

    private String[] mFrameNames;
    private AbsDrawable[] mFrames;
    private long mDuration;
    private long mAnimationDelay;
    private int[] mGridIds;
    private boolean mVisibleOnAnimationDelay = true;

    public void setFrameNames(String[] frameNames) {
        mFrameNames = frameNames;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setAnimationDelay(long delay) {
        mAnimationDelay = delay;
    }

    public long getAnimationDelay() {
        return mAnimationDelay;
    }

    public void setGridIds(int[] gridIds) {
        mGridIds = gridIds;
    }

    /**
     * @return the place of the key in the group, 0 for a key not in it
     */
    public int findGridId(int keyCode) {
        if (mGridIds != null) {
            for (int i = 0; i < mGridIds.length; i++) {
                if (mGridIds[i] == keyCode) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setVisibleOnAnimationDelay(boolean visible) {
        mVisibleOnAnimationDelay = visible;
    }

    public boolean isVisibleOnAnimationDelay() {
        return mVisibleOnAnimationDelay;
    }

    /**
     * Loads the frame pictures once; a missing picture leaves a null frame.
     */
    public void loadAnimationDrawable(Context context, IDrawableLoader loader, boolean convert) {
        if (mFrames != null || mFrameNames == null) {
            return;
        }
        AbsDrawable[] frames = new AbsDrawable[mFrameNames.length];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = loadPicture(context, loader, getStyleFrom(), mFrameNames[i], 1f);
        }
        mFrames = frames;
    }

    public AbsDrawable[] getFrames() {
        return mFrames;
    }

    /**
     * @return the frames played through handler from delay on; keyCode -1 for a group animation
     */
    public AnimationObjectManager loadAnimation(Context context, AbstractAnimationHandler handler, int keyCode, long delay, boolean convert) {
        AnimationObjectManager manager = new AnimationObjectManager();
        manager.addAnimationObject(handler, mFrames, mDuration, delay);
        return manager;
    }
}
