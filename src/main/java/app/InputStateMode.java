package app;

/**
 * The input states, in the order of SubMode.INPUT_STATE_*; a column of InputModeType.
 */
@Deprecated
public enum InputStateMode {
    Idle, Input, Predict, Handwrite_Input;

    public static int count() {
        return values().length;
    }
}
