/*
 * Keeps one PriorityBlockingQueue per level. offer files an element under its getLevel(), and
 * poll(level) scans from that level upward, taking the head of the first non-empty queue.
 */
package com.iflytek.sdk.thread.ext.queue;

import com.iflytek.sdk.thread.ext.executor.ThreadPolicy;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * One priority queue per level; elements of a level come out in their natural order.
 */
public class LevelPriorityBlockingQueue<E extends ThreadPolicy> implements LevelBlockingQueue<E> {

    private final PriorityBlockingQueue<E>[] mQueues;

    @SuppressWarnings("unchecked")
    public LevelPriorityBlockingQueue(int levelCount) {
        mQueues = new PriorityBlockingQueue[levelCount];
        for (int i = 0; i < levelCount; i++) {
            mQueues[i] = new PriorityBlockingQueue<E>();
        }
    }

    @Override
    public boolean offer(E e) {
        // A level outside 0 to levelCount - 1 throws ArrayIndexOutOfBoundsException.
        return mQueues[e.getLevel()].offer(e);
    }

    @Override
    public E poll(int level) {
        // For example, poll(1) with three levels tries queue 1, then queue 2; queue 0 is never
        // read.
        for (int i = level; i < mQueues.length; i++) {
            E e = mQueues[i].poll();
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
