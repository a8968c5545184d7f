package app;

/**
 * Takes the bundle framework's messages for the crash reports.
 */
public interface FrameworkRuntime$CrashLogger {

    void log(String tag, String msg);
}
