package com.iflytek.inputmethod.depend.input.speechdecode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.inputmethod.speech.api.util.SpeechAitalkEntity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Helpers of the voice input.
 */
public final class SpeechHelper {

    /**
     * How long a caller waits for the handler's thread.
     */
    private static final long SYNC_TIMEOUT = 3000;

    private SpeechHelper() {
    }

    /**
     * Runs task on the handler's thread and waits until it has run (at most SYNC_TIMEOUT), so it
     * comes after everything queued there before; on that thread itself it runs at once.
     */
    public static void syncExecuteOnHnadlerThread(Handler handler, final Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        if (handler.post(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        })) {
            try {
                done.await(SYNC_TIMEOUT, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The type of the offline engine in use (AitalkConstants.TYPE_*), 0 when none has started.
     */
    public static int checkAitalkType(Context context) {
        return SpeechAitalkEntity.getAitalkType();
    }
}
