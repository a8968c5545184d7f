/*
 * Hands out process-wide executors and named HandlerThreads. The static initializer sizes a
 * two-level pool from the CPU count and creates the thread factory that both pools share.
 * getDefaultExecutor builds that two-level pool on first use and wraps it with a limit filter;
 * getCacheExecutor builds an unbounded pool that hands each task straight to a thread. Both use
 * double-checked locking on ThreadPool.class over volatile fields, so each is created once.
 * getHandlerThread keeps one started thread per name.
 */
package com.iflytek.sdk.thread.ctl;

import android.os.HandlerThread;

import app.PoolThreadFactory;
import app.ThreadPolicyFilter;

import com.iflytek.sdk.thread.Priority;
import com.iflytek.sdk.thread.ext.executor.LevelConfig;
import com.iflytek.sdk.thread.ext.executor.LevelExecutorService;
import com.iflytek.sdk.thread.ext.executor.LevelThreadPoolExecutor;
import com.iflytek.sdk.thread.ext.executor.ThreadPolicy;
import com.iflytek.sdk.thread.ext.limit.ExecutorFilter;
import com.iflytek.sdk.thread.ext.limit.LimitExecutorService;
import com.iflytek.sdk.thread.ext.limit.LimitThreadPoolExecutor;
import com.iflytek.sdk.thread.ext.queue.LevelPriorityBlockingQueue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    private static volatile ExecutorService sCacheExecutor;
    private static volatile LimitExecutorService<ThreadPolicy> sDefaultExecutor;
    private static ThreadFactory sThreadFactory;
    private static Map<String, ThreadInfo> mThreads;

    /**
     * Index 0 is the normal level and index 1 the slow level; the array length also sets how many
     * levels the queue has.
     */
    private static final LevelConfig[] CONFIGS = new LevelConfig[2];

    static {
        // Example with 4 cores: normal max fit(8,6,8)=8, queue fit(12,10,16)=12; with 1 core: 6
        // and 10; with 16 cores: 8 and 16.
        int cpuCoreCount = Math.max(Runtime.getRuntime().availableProcessors(), 1);
        int normalMaxSize = fit(2 * cpuCoreCount, 4 + 2, 8);
        int normalPoolQueueSize = fit(3 * cpuCoreCount, 8 + 2, 16);
        CONFIGS[0] = new LevelConfig(
                normalMaxSize,
                normalPoolQueueSize,
                10, TimeUnit.SECONDS, false);
        // Rounded-up half of the normal sizes, e.g. 8 and 12 give 4 and 6, 6 and 10 give 3 and 5;
        // the clamps keep these at least 3 and 5.
        int slowMaxSize = (normalMaxSize + 1) / 2;
        int slowPoolQueueSize = (normalPoolQueueSize + 1) / 2;
        CONFIGS[1] = new LevelConfig(
                slowMaxSize,
                slowPoolQueueSize,
                5, TimeUnit.SECONDS, true);

        sThreadFactory = new PoolThreadFactory();
    }

    private static ExecutorFilter<ThreadPolicy> sExecutorFilter;
    static {
        sExecutorFilter = new ThreadPolicyFilter();
    }

    public static LimitExecutorService<ThreadPolicy> getDefaultExecutor() {
        if (sDefaultExecutor == null) {
            synchronized (ThreadPool.class) {
                if (sDefaultExecutor == null) {
                    // One queue level per config, matching the levels of the executor built next.
                    LevelPriorityBlockingQueue queue = new LevelPriorityBlockingQueue<>(CONFIGS.length);
                    LevelExecutorService service = new LevelThreadPoolExecutor(
                            CONFIGS, queue, sThreadFactory);
                    // Priority.NORMAL becomes the policy for tasks submitted without one.
                    service.setDefaultPolicy(Priority.NORMAL);
                    sDefaultExecutor = new LimitThreadPoolExecutor<>(service, sExecutorFilter);
                }
            }
        }
        return sDefaultExecutor;
    }

    public static ExecutorService getCacheExecutor() {
        if (sCacheExecutor == null) {
            synchronized (ThreadPool.class) {
                if (sCacheExecutor == null) {
                    // With core size 0 and a SynchronousQueue, each task is handed to an idle
                    // thread or a new one; idle threads end after 10 seconds.
                    sCacheExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                            10 * 1000L, TimeUnit.MILLISECONDS,
                            new SynchronousQueue<Runnable>(),
                            sThreadFactory);
                }
            }
        }
        return sCacheExecutor;
    }

    /**
     * Synchronized so lookup, insertion and thread start happen as one step; the map is only
     * touched here and entries are never removed.
     */
    public static synchronized HandlerThread getHandlerThread(String threadName, int priority) {
        if (mThreads == null) {
            mThreads = new HashMap<>();
        }
        ThreadInfo threadInfo = mThreads.get(threadName);
        if (threadInfo != null) {
            // A name keeps the priority it was first requested with; asking again with a different
            // priority throws.
            if (threadInfo.getPriority() != priority) {
                throw new RuntimeException("priority is not equal. thread name = " + threadName);
            }
        } else {
            threadInfo = new ThreadInfo(threadName, priority);
            mThreads.put(threadName, threadInfo);
        }
        HandlerThread handlerThread = threadInfo.getThread();
        // A thread that has finished, for example after its looper quit, is replaced by a new
        // started thread with the same name and priority.
        if (handlerThread == null || !handlerThread.isAlive()) {
            handlerThread = new HandlerThread(threadName, priority);
            handlerThread.start();
            threadInfo.setThread(handlerThread);
        }
        return handlerThread;
    }

    /**
     * Clamps into [min, max], e.g. fit(12, 10, 16) = 12 and fit(3, 10, 16) = 10.
     */
    private static int fit(int concurrencyValue, int min, int max) {
        return Math.min(Math.max(concurrencyValue, min), max);
    }
}
