package app;

/**
 * The keyboard layouts, in the order of SubMode.INPUT_LAYOUT_*; a column of InputModeType.
 */
@Deprecated
public enum InputLayoutMode {
    Layout_9, Layout_26, Layout_13, Stroke, Full_Handwrite, Half_Handwrite, Layout_9_Land, Stroke_Land;

    public static int count() {
        return values().length;
    }
}
