package app;

import com.iflytek.sdk.thread.ext.executor.LevelExecutorService;
import com.iflytek.sdk.thread.ext.executor.ThreadPolicy;
import com.iflytek.sdk.thread.ext.limit.ExecutorFilter;

import java.util.concurrent.ExecutorService;

/**
 * Passes a command with its ThreadPolicy on to the level executor under the default executor.
 */
public class ThreadPolicyFilter implements ExecutorFilter<ThreadPolicy> {

    @Override
    public void execute(ExecutorService service, Runnable command, ThreadPolicy policy) {
        ((LevelExecutorService) service).execute(command, policy);
    }
}
