/*
 * Caps how many commands pass through to one LimitThreadPoolExecutor at a time. Up to mLimitSize
 * commands are handed on, each wrapped in a LimitTask tied to this worker. Any further ones wait
 * with their policies in a FIFO deque. scheduleNext is the only place the active count drops, so
 * every started task needs exactly one matching call to free its slot and start the next waiting
 * command. The lock guards the count and deque, and executeInternal runs after the lock is
 * released.
 */
package com.iflytek.sdk.thread.ext.limit;

import android.util.Pair;

import app.LimitTask;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.locks.ReentrantLock;

public class LimitWorker<T> {

    private final LimitThreadPoolExecutor<T> mExecutor;
    private final int mLimitSize;
    private volatile int mActive = 0;

    private ReentrantLock mLock;
    private Queue mCommands;

    public LimitWorker(LimitThreadPoolExecutor<T> executor, int limitSize) {
        mExecutor = executor;
        mLimitSize = limitSize;
        mLock = new ReentrantLock();
        mCommands = new ArrayDeque(5);
    }

    public int getLimitSize() {
        return mLimitSize;
    }

    /**
     * Collects the unwrapped runnables of waiting commands without removing them; commands already
     * handed on are not included.
     */
    public synchronized List<Runnable> shutdownNow() {
        List<Runnable> tasks = new ArrayList<>();
        mLock.lock();
        try {
            Iterator<Pair<LimitTask, T>> iterator = mCommands.iterator();
            while (iterator.hasNext()) {
                tasks.add(LimitTask.unwrap(iterator.next().first));
            }
        } finally {
            mLock.unlock();
        }
        return tasks;
    }

    public void execute(Runnable command, T policy) {
        Runnable r = null;
        T p = null;
        mLock.lock();
        try {
            // With a free slot and a non-empty deque, the oldest waiting command runs and the new
            // one joins the back, keeping submission order.
            if (mActive < mLimitSize) {
                ++mActive;
                Pair<LimitTask, T> pair = (Pair<LimitTask, T>) mCommands.poll();
                if (pair != null) {
                    mCommands.offer(new Pair<>(new LimitTask(this, command), policy));
                    r = pair.first;
                    p = pair.second;
                } else {
                    r = new LimitTask(this, command);
                    p = policy;
                }
            } else {
                mCommands.offer(new Pair<>(new LimitTask(this, command), policy));
            }
        } finally {
            mLock.unlock();
        }
        if (r != null) {
            mExecutor.executeInternal(r, p);
        }
    }

    final public void scheduleNext() {
        Pair<Runnable, T> next = null;
        mLock.lock();
        try {
            if (mActive <= 0) {
                // Throws IllegalAccessError when called with no active task.
                throw new IllegalAccessError();
            }
            --mActive;
            // Example with limit 2: active drops from 2 to 1, one waiting entry is polled and
            // active returns to 2; with an empty deque it stays at 1.
            if (mActive < mLimitSize) {
                next = (Pair<Runnable, T>) mCommands.poll();
                if (next != null) {
                    ++mActive;
                }
            }
        } finally {
            mLock.unlock();
        }
        if (next != null) {
            mExecutor.executeInternal(next.first, next.second);
        }
    }
}
