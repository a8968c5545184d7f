/*
 * Wraps a runnable with its policy so an executor can run it, ask its level and order waiting
 * commands by the sequence number set at submission.
 */
package com.iflytek.sdk.thread.ext.executor;

/**
 * A task with its policy and submission number. Waiting commands are taken oldest first.
 */
public class Command implements Runnable, ThreadPolicy, Comparable<Command> {

    private final Runnable mRunnable;
    private final ThreadPolicy mPolicy;
    private int mSequence;

    public Command(Runnable runnable, ThreadPolicy policy) {
        mRunnable = runnable;
        mPolicy = policy;
    }

    public void setSequence(int sequence) {
        mSequence = sequence;
    }

    @Override
    public int getLevel() {
        return mPolicy.getLevel();
    }

    @Override
    public void run() {
        mRunnable.run();
    }

    @Override
    public int compareTo(Command another) {
        // Integer.compare avoids the overflow of a plain subtraction; a command never given a
        // sequence counts as 0, and equal sequences compare equal.
        return Integer.compare(mSequence, another.mSequence);
    }
}
