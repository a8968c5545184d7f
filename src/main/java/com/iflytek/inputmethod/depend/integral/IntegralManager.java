package com.iflytek.inputmethod.depend.integral;

import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;

/**
 * The user's point tasks: each task counts how often it was done, in the run config of the
 * bundle context given.
 */
public final class IntegralManager {

    private IntegralManager() {
    }

    public static void updateTask(BundleContext context, int taskId, int count) {
        String key = "integral_task_" + taskId;
        RunConfig.setInt(key, RunConfig.getInt(key, 0) + count);
    }
}
