package app;

/**
 * The space key types, in the order of SubMode.SPACE_*; a column of InputModeType.
 */
@Deprecated
public enum AssistTypeMode {
    Space_Speech, Space_Normal;

    public static int count() {
        return values().length;
    }
}
