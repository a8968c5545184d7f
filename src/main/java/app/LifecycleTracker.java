package app;

/**
 * Counts the user-phrase screens that are alive and the resumes among them.
 */
public final class LifecycleTracker {

    private static int sAlive;
    private static int sResumes;

    private LifecycleTracker() {
    }

    public static synchronized void onActivityCreate() {
        sAlive++;
    }

    public static synchronized void onActivityResume() {
        sResumes++;
    }

    public static synchronized void onActivityDestroy() {
        sAlive--;
    }
}
