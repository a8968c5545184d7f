/*
 * Wraps another Pool so that each acquire and release runs under one lock, which by default is the
 * wrapper itself.
 */
package app;

import com.iflytek.inputmethod.common.support.v4.util.Pool;
import com.iflytek.inputmethod.common.support.v4.util.Poolable;

/**
 * Synchronization wrapper for an instance pool.
 */
public class SynchronizedPool<T extends Poolable<T>> implements Pool<T> {
    private final Pool<T> pool;
    private final Object lock;

    public SynchronizedPool(Pool<T> pool) {
        this.pool = pool;
        this.lock = this;
    }

    /**
     * Passing a shared lock object lets several wrappers, or other code, serialize on one monitor
     * with this pool.
     */
    public SynchronizedPool(Pool<T> pool, Object lock) {
        this.pool = pool;
        this.lock = lock;
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return pool.acquire();
        }
    }

    @Override
    public void release(T element) {
        synchronized (lock) {
            pool.release(element);
        }
    }

}
