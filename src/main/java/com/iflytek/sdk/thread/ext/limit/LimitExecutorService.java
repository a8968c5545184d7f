package com.iflytek.sdk.thread.ext.limit;

import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService that takes a policy with each command and gives out LimitWorkers, each of
 * which keeps the number of its own running commands under a limit.
 */
public interface LimitExecutorService<T> extends ExecutorService {

    void execute(Runnable command, T policy);

    LimitWorker<T> newLimitWorker(int limitSize);
}
