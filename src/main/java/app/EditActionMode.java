package app;

/**
 * The enter actions, in the order of SubMode.ENTER_ATION_*; a column of InputModeType.
 */
@Deprecated
public enum EditActionMode {
    Enter, Go, Search, Send, Next, Done;

    public static int count() {
        return values().length;
    }
}
