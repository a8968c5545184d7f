package com.iflytek.sdk.thread.ext.limit;

import java.util.concurrent.ExecutorService;

/**
 * Runs commands on the wrapped service through the filter; LimitWorkers made here dispatch
 * through it too.
 */
public class LimitThreadPoolExecutor<T> extends AdapterExecutorService implements LimitExecutorService<T> {

    private final ExecutorFilter<T> mFilter;

    public LimitThreadPoolExecutor(ExecutorService service, ExecutorFilter<T> filter) {
        super(service);
        mFilter = filter;
    }

    @Override
    public void execute(Runnable command, T policy) {
        executeInternal(command, policy);
    }

    @Override
    public LimitWorker<T> newLimitWorker(int limitSize) {
        return new LimitWorker<>(this, limitSize);
    }

    void executeInternal(Runnable command, T policy) {
        mFilter.execute(mService, command, policy);
    }
}
