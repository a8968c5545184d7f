package app;

/**
 * The associative word key states, in the order of SubMode.ASSOCIATIVE_WORD_*; a column of InputModeType.
 */
@Deprecated
public enum AssociativeWordKeyStateMode {
    Clear, Open_Up;

    public static int count() {
        return values().length;
    }
}
