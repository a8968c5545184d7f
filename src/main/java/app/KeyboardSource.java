package app;

/**
 * The keyboard's data configuration.
 */
public interface KeyboardSource {
}
