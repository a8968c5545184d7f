package com.iflytek.sdk.thread.ext.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The executor of one level: up to the configured number of threads and its own bounded queue.
 * Whenever one of its tasks ends it takes the next waiting command that it may run (level not
 * below its own) from the owner's shared queue.
 */
public class LevelInternalExecutor extends ThreadPoolExecutor {

    private final LevelThreadPoolExecutor mOwner;
    private final int mLevel;

    public LevelInternalExecutor(LevelThreadPoolExecutor owner, int level, LevelConfig config) {
        super(config.mMaxPoolSize, config.mMaxPoolSize, config.mKeepAliveTime, config.mUnit,
                new ArrayBlockingQueue<Runnable>(config.mQueueSize), owner.getThreadFactory());
        allowCoreThreadTimeOut(config.mAllowCoreThreadTimeOut);
        mOwner = owner;
        mLevel = level;
    }

    /**
     * Returns false when both the threads and the queue of this level are full.
     */
    public boolean execute(Command command) {
        try {
            super.execute(command);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        Command next = mOwner.mWorkQueue.poll(mLevel);
        if (next != null && !execute(next)) {
            mOwner.mWorkQueue.offer(next);
        }
    }
}
