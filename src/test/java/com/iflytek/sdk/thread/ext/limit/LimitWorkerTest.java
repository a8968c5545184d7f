/*
 * Checks that a LimitWorker with limit 2 hands at most two commands to its executor at once. The
 * next waiting command goes out as soon as any dispatched one ends. The executor's dispatch step
 * only records each Runnable, so the test runs them by hand.
 */
package com.iflytek.sdk.thread.ext.limit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LimitWorkerTest {

    @Test
    public void dispatchesUpToTheLimitAndTheNextWhenOneEnds() {
        final List<Runnable> dispatched = new ArrayList<>();
        final List<String> ran = new ArrayList<>();
        LimitThreadPoolExecutor<String> executor = new LimitThreadPoolExecutor<>(null,
                (service, command, policy) -> dispatched.add(command));
        LimitWorker<String> worker = new LimitWorker<>(executor, 2);
        for (final String name : new String[] {"a", "b", "c"}) {
            worker.execute(() -> ran.add(name), name);
        }
        assertEquals(2, dispatched.size());

        // Running "b" frees a slot, which dispatches "c".
        dispatched.get(1).run();
        assertEquals(3, dispatched.size());
        dispatched.get(2).run();
        dispatched.get(0).run();
        // The run order follows the hand-run order, not the submission order.
        assertEquals("[b, c, a]", ran.toString());
    }
}
