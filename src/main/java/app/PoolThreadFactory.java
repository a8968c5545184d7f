package app;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the shared executors, numbered in the order they are made.
 */
public class PoolThreadFactory implements ThreadFactory {

    private final AtomicInteger mCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "ThreadPool-" + mCount.incrementAndGet());
    }
}
