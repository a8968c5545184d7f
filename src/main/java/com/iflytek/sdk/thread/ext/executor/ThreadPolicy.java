package com.iflytek.sdk.thread.ext.executor;

/**
 * How a task is run by a LevelExecutorService: its level picks the executors that may take it
 * (0 is the most urgent; a task of level n may run on executors 0..n).
 */
public interface ThreadPolicy {

    int getLevel();
}
