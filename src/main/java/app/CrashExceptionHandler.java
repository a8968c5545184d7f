package app;

import com.iflytek.depend.common.assist.log.collection.CrashLogCollection;

/**
 * The default uncaught-exception handler that CrashLogCollection.init installs: it writes the
 * crash to the crash file and ends the process.
 */
public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        CrashLogCollection.handleUncaughtException(thread, ex);
    }
}
