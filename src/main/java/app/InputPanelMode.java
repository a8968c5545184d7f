package app;

/**
 * The keyboard panels, in the order of SubMode.INPUT_PANNEL_*; a column of InputModeType.
 */
@Deprecated
public enum InputPanelMode {
    Main, More, Speech, Digit, Symbol, Edit, Emotion, Abc, More_Stroke;

    public static int count() {
        return values().length;
    }
}
