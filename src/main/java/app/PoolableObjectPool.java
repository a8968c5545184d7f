package app;

import com.iflytek.inputmethod.common.support.v4.util.Pool;
import com.iflytek.inputmethod.common.support.v4.util.Poolable;
import com.iflytek.inputmethod.common.support.v4.util.PoolableManager;

/**
 * Simple poolable object list implementation.
 */
public class PoolableObjectPool<T extends Poolable<T>> implements Pool<T> {
    private final PoolableManager<T> manager;
    private final int maxSize;
    private final boolean unlimited;

    /**
     * poolSize counts the elements on the list that starts at head and links through each
     * element's next pointer.
     */
    private int poolSize;
    private T head;

    /**
     * Creates a new unlimited pool. It will attempt to create instances on
     * demand. Releasing an instance will always put the instance back into the
     * pool.
     *
     * @param poolable The implementation.
     */
    public PoolableObjectPool(PoolableManager<T> poolable) {
        this.manager = poolable;
        this.maxSize = 0;
        this.unlimited = true;
    }

    /**
     * Creates a new list.
     *
     * @param manager The implementation.
     * @param maxPool The total pool max limit.
     */
    public PoolableObjectPool(PoolableManager<T> manager, int maxPool) {
        // A limit of 0 or less is rejected; the one-argument constructor gives an unlimited pool.
        if (maxPool <= 0) {
            throw new IllegalArgumentException("The pool limit must be > 0");
        }
        this.manager = manager;
        this.maxSize = maxPool;
        this.unlimited = false;
    }

    @Override
    public T acquire() {
        T element;
        // Hands out the most recently released element first; a new one is made only when the list
        // is empty.
        if (head != null) {
            element = head;
            head = element.getNextPoolable();
            poolSize--;
        } else {
            element = manager.newInstance();
        }
        // A null from newInstance is returned as is, without onAcquired.
        if (element != null) {
            // Clears the link so an acquired element no longer points into the pool.
            element.setNextPoolable(null);
            manager.onAcquired(element);
        }
        return element;
    }

    @Override
    public void release(T element) {
        // A full pool drops the element, but onReleased still runs for it. With maxPool 2 and two
        // pooled, a third release is not kept.
        if (unlimited || poolSize < maxSize) {
            poolSize++;
            element.setNextPoolable(head);
            head = element;
        }
        manager.onReleased(element);
    }

}
