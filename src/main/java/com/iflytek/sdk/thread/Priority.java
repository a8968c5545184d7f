package com.iflytek.sdk.thread;

import com.iflytek.sdk.thread.ext.executor.ThreadPolicy;

/**
 * The policies of the shared executor. IMMEDIATE runs only on the first (normal) executor and is
 * taken first from the waiting queue; NORMAL may also fall back to the slow executor.
 */
public enum Priority implements ThreadPolicy {

    IMMEDIATE(0),
    NORMAL(1);

    private final int mLevel;

    Priority(int level) {
        mLevel = level;
    }

    @Override
    public int getLevel() {
        return mLevel;
    }
}
