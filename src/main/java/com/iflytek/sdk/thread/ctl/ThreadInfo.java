package com.iflytek.sdk.thread.ctl;

import android.os.HandlerThread;

/**
 * The priority a named HandlerThread was asked with, and its current thread.
 */
public class ThreadInfo {

    private final String mName;
    private final int mPriority;
    private HandlerThread mThread;

    public ThreadInfo(String name, int priority) {
        mName = name;
        mPriority = priority;
    }

    public int getPriority() {
        return mPriority;
    }

    public HandlerThread getThread() {
        return mThread;
    }

    public void setThread(HandlerThread thread) {
        mThread = thread;
    }
}
