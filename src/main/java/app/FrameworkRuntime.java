package app;

/**
 * The bundle framework's runtime: the crash logger that the framework's own messages go to. The
 * program's start sets it; until then it is null.
 */
public class FrameworkRuntime {

    private static final FrameworkRuntime sInstance = new FrameworkRuntime();

    private volatile FrameworkRuntime$CrashLogger mCrashLogger;

    public static FrameworkRuntime getInstance() {
        return sInstance;
    }

    public FrameworkRuntime$CrashLogger getCrashLogger() {
        return mCrashLogger;
    }

    public void setCrashLogger(FrameworkRuntime$CrashLogger crashLogger) {
        mCrashLogger = crashLogger;
    }
}
