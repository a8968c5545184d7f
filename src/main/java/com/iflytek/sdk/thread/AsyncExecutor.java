package com.iflytek.sdk.thread;

import com.iflytek.sdk.thread.ctl.ThreadPool;
import com.iflytek.sdk.thread.ext.executor.ThreadPolicy;
import com.iflytek.sdk.thread.ext.limit.LimitWorker;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs work on the shared default executor. Serial work is kept per group name: the tasks of one
 * group run one at a time, in the order they were given.
 */
public class AsyncExecutor {

    private static final Map<String, LimitWorker<ThreadPolicy>> sSerialWorkers = new HashMap<>();

    public static void execute(Runnable runnable) {
        ThreadPool.getDefaultExecutor().execute(runnable);
    }

    public static void executeSerial(Runnable runnable, String group) {
        executeSerial(runnable, group, Priority.NORMAL);
    }

    public static void executeSerial(Runnable runnable, String group, ThreadPolicy policy) {
        LimitWorker<ThreadPolicy> worker;
        synchronized (sSerialWorkers) {
            worker = sSerialWorkers.get(group);
            if (worker == null) {
                worker = ThreadPool.getDefaultExecutor().newLimitWorker(1);
                sSerialWorkers.put(group, worker);
            }
        }
        worker.execute(runnable, policy);
    }
}
