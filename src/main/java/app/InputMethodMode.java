package app;

/**
 * The input methods, in the order of SubMode.INPUT_METHOD_*; a column of InputModeType.
 */
@Deprecated
public enum InputMethodMode {
    Pinyin, English, Stroke, Handwrite, Digit;

    public static int count() {
        return values().length;
    }
}
