/*
 * Forwards a RuntimeException raised off the main thread to a handler on the main looper, placing
 * it at the front of that handler's queue.
 */
package com.iflytek.depend.dependency;

import android.os.Handler;
import android.os.Looper;

import app.MainLooperHandler;

/**
 * <p>
 * Description: 抛出服务模块在非主线程抛出的Exception
 * <p>
 */
public class ServiceExceptionThrower {
    private static Handler mHandler = new MainLooperHandler(Looper.getMainLooper());
    private static final int MSG_THROW_EXCEPTION = 0;

    public static void throwException(RuntimeException e) {
        // Null is ignored. While one exception message is still queued, any later exception is
        // dropped.
        if (e != null && !mHandler.hasMessages(MSG_THROW_EXCEPTION)) {
            mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(MSG_THROW_EXCEPTION, e));
        }
    }
}
