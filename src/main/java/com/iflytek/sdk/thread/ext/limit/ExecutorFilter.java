package com.iflytek.sdk.thread.ext.limit;

import java.util.concurrent.ExecutorService;

/**
 * Hands a command with its policy of type T to the service under a LimitThreadPoolExecutor, which
 * itself knows nothing of T.
 */
public interface ExecutorFilter<T> {

    void execute(ExecutorService service, Runnable command, T policy);
}
