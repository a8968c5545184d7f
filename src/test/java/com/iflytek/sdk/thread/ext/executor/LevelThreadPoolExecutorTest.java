/*
 * Drives a two-level pool, each level with one thread and one queue slot, through a planned
 * submission order. Latches hold "a" on the level 0 thread so that "b" and "d" wait behind it. The
 * test expects "c" to finish alone first, and "a", "b", "d" to follow in that order once the gate
 * opens. "e", sent after shutdown, never runs.
 */
package com.iflytek.sdk.thread.ext.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iflytek.sdk.thread.Priority;
import com.iflytek.sdk.thread.ext.queue.LevelPriorityBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LevelThreadPoolExecutorTest {

    /**
     * Pool threads append while the test thread reads, hence a copy-on-write list.
     */
    private final List<String> mRan = new CopyOnWriteArrayList<>();

    /**
     * Builds a task that waits up to 30 seconds on before, then records its name and counts down
     * after. A latch already at zero lets it run at once.
     */
    private Runnable record(final String name, final CountDownLatch before, final CountDownLatch after) {
        return () -> {
            try {
                before.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            mRan.add(name);
            after.countDown();
        };
    }

    @Test
    public void runsCommandsByLevelAndDropsThemAfterShutdown() throws Exception {
        // One thread and one queue slot per level; IMMEDIATE is level 0, NORMAL level 1.
        LevelConfig[] configs = {
                new LevelConfig(1, 1, 1, TimeUnit.SECONDS, false),
                new LevelConfig(1, 1, 1, TimeUnit.SECONDS, false)};
        LevelThreadPoolExecutor executor = new LevelThreadPoolExecutor(configs,
                new LevelPriorityBlockingQueue<Command>(2), Thread::new);
        CountDownLatch gate = new CountDownLatch(1);
        // Count zero: tasks given it never wait.
        CountDownLatch open = new CountDownLatch(0);
        CountDownLatch cDone = new CountDownLatch(1);
        CountDownLatch dDone = new CountDownLatch(1);
        // Shared by tasks whose end the test doesn't wait for on its own.
        CountDownLatch ignored = new CountDownLatch(1);

        executor.execute(record("a", gate, ignored), Priority.IMMEDIATE); // level 0 thread
        executor.execute(record("b", open, ignored), Priority.IMMEDIATE); // level 0 queue
        executor.execute(record("c", open, cDone), Priority.NORMAL);      // falls to level 1
        executor.execute(record("d", open, dDone), Priority.IMMEDIATE);   // level 1 may not take it
        executor.shutdown();
        executor.execute(record("e", open, ignored), Priority.NORMAL);    // dropped

        // "a" is still held at the gate, so only the NORMAL task can have run.
        assertTrue(cDone.await(30, TimeUnit.SECONDS));
        assertEquals("[c]", mRan.toString());
        gate.countDown();
        assertTrue(dDone.await(30, TimeUnit.SECONDS));
        // "d" is expected only after "a" and "b", showing the IMMEDIATE task was not run by the
        // level 1 thread. "e" is absent because it came after shutdown.
        assertEquals("[c, a, b, d]", mRan.toString());
    }
}
