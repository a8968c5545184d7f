package com.iflytek.sdk.thread.ext.executor;

/**
 * Watches a LevelThreadPoolExecutor: each command as it is numbered, and each one that every
 * executor refused and that waits in the shared queue.
 */
public interface LevelExecutorDetector {

    void onExecute(Command command);

    void onOfferNormalQueue(Command command);
}
