package app;

/**
 * Hears that the landscape keyboard moved to or from layout code 52.
 */
public interface LayoutCallback {

    void onLayoutModeChanged();
}
