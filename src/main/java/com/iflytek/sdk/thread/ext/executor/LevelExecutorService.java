package com.iflytek.sdk.thread.ext.executor;

import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService whose tasks carry a ThreadPolicy; plain execute uses the default policy.
 */
public interface LevelExecutorService extends ExecutorService {

    void execute(Runnable command, ThreadPolicy policy);

    void setDefaultPolicy(ThreadPolicy policy);
}
