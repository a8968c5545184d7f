/*
 * Checks that the shared thread-pool entry points run submitted work. The default executor
 * (IMMEDIATE), the cache executor, two serial tasks in one group and a post to a named
 * HandlerThread all count down one latch. Asking again for the same name and priority must return
 * the same HandlerThread, and the same name with another priority must throw.
 */
package com.iflytek.sdk.thread.ctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.HandlerThread;

import com.iflytek.sdk.thread.AsyncExecutor;
import com.iflytek.sdk.thread.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolTest {

    @Test
    public void sharedExecutorsAndNamedHandlerThreadsRunWork() throws Exception {
        // Five counts: one per executor call, two serial tasks and one handler post.
        final CountDownLatch done = new CountDownLatch(5);
        final List<Integer> serial = new ArrayList<>();
        ThreadPool.getDefaultExecutor().execute(done::countDown, Priority.IMMEDIATE);
        ThreadPool.getCacheExecutor().execute(done::countDown);
        for (int i = 0; i < 2; i++) {
            final int n = i;
            // Both tasks share the group "group", so the test expects them in submission order,
            // giving [0, 1].
            AsyncExecutor.executeSerial(() -> {
                serial.add(n);
                done.countDown();
            }, "group");
        }
        HandlerThread thread = ThreadPool.getHandlerThread("pool-test", 0);
        assertSame(thread, ThreadPool.getHandlerThread("pool-test", 0));
        new Handler(thread.getLooper()).post(done::countDown);

        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals("[0, 1]", serial.toString());
        try {
            // Same name as above but priority 10 instead of 0, so a RuntimeException is expected.
            ThreadPool.getHandlerThread("pool-test", 10);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
