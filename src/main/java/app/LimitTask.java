package app;

import com.iflytek.sdk.thread.ext.limit.LimitWorker;

/**
 * A command given to a LimitWorker. When it ends, normally or not, the worker frees its slot and
 * dispatches the next waiting command.
 */
public class LimitTask implements Runnable {

    final LimitWorker worker;
    final Runnable command;

    public LimitTask(LimitWorker worker, Runnable command) {
        this.worker = worker;
        this.command = command;
    }

    /**
     * The command that the task wraps.
     */
    public static Runnable unwrap(LimitTask task) {
        return task.command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            worker.scheduleNext();
        }
    }
}
