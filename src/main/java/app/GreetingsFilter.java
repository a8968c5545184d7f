package app;

/**
 * Whether the candidate bar leaves out its greeting key (4013).
 */
public final class GreetingsFilter {

    private static volatile boolean sEnabled;

    private GreetingsFilter() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }
}
