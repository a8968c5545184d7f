package app;

/**
 * The editor types, in the order of SubMode.EDITOR_TYPE_*; a column of InputModeType.
 */
@Deprecated
public enum EditPropertyMode {
    Text, Url, Email, Number, Phone, Password;

    public static int count() {
        return values().length;
    }
}
