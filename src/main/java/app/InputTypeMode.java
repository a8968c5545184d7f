package app;

/**
 * The association types, in the order of SubMode.SUB_METHOD_*; a column of InputModeType.
 */
@Deprecated
public enum InputTypeMode {
    Word, Char, Dict, Letter;

    public static int count() {
        return values().length;
    }
}
