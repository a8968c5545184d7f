package app;

/**
 * Hears that the sticker panel's state changed, so that it refreshes what depends on it.
 */
public interface DoutuStateListener {

    void hideEmptyTip();
}
