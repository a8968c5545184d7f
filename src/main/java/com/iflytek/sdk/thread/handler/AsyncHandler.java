package com.iflytek.sdk.thread.handler;

import android.os.Handler;

import com.iflytek.sdk.thread.ctl.ThreadPool;

/**
 * A Handler on the shared HandlerThread of the given name, so all handlers of one name run their
 * messages on one thread in queue order.
 */
public class AsyncHandler extends Handler {

    public AsyncHandler(String threadName, int priority) {
        super(ThreadPool.getHandlerThread(threadName, priority).getLooper());
    }
}
