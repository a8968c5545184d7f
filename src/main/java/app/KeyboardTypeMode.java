package app;

/**
 * The keyboard types: the soft keyboard or a hardware one; a column of InputModeType.
 */
@Deprecated
public enum KeyboardTypeMode {
    Soft, Hard;

    public static int count() {
        return values().length;
    }
}
