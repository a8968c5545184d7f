package app;

/**
 * The input method's side that the input mode works for.
 */
public interface InputDelegate {
}
