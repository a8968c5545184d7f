package app;

/**
 * Hears the input mode change; changeType holds the bits of the sub modes that changed.
 */
public interface ModeChangeListener {

    void onModeChanged(int changeType);

    void onLayoutChanged(int changeType);
}
