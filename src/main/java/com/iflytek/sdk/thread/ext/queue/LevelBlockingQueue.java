package com.iflytek.sdk.thread.ext.queue;

import com.iflytek.sdk.thread.ext.executor.ThreadPolicy;

/**
 * A thread-safe queue of waiting elements kept apart by level.
 */
public interface LevelBlockingQueue<E extends ThreadPolicy> {

    boolean offer(E e);

    /**
     * Takes the first element whose level is at least the given one, lower levels first, or
     * returns null.
     */
    E poll(int level);
}
