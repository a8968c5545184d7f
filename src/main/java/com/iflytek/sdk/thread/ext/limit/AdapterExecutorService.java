/*
 * Forwards every ExecutorService call to the wrapped service. A subclass can override only the
 * methods it needs, while submit and invokeAll from AbstractExecutorService reach the service
 * through execute.
 */
package com.iflytek.sdk.thread.ext.limit;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * <B>Description:  ExecutorService适配器</B><BR>
 */
public class AdapterExecutorService extends AbstractExecutorService {

    /**
     * Public and read on every call, so reassigning it redirects all later calls.
     */
    public ExecutorService mService;

    public AdapterExecutorService(ExecutorService service) {
        mService = service;
    }

    public void shutdown() {
        mService.shutdown();
    }

    @NonNull
    public List<Runnable> shutdownNow() {
        return mService.shutdownNow();
    }

    public boolean isShutdown() {
        return mService.isShutdown();
    }

    public boolean isTerminated() {
        return mService.isTerminated();
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return mService.awaitTermination(timeout, unit);
    }

    public void execute(Runnable command) {
        mService.execute(command);
    }
}
