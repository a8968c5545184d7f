package app;

/**
 * Hears that a pop view is about to open over the keyboard.
 */
public interface ModeListener {

    void onPopShown();
}
