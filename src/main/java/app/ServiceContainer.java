package app;

/**
 * The input method's parts a candidate-bar manager uses.
 */
public interface ServiceContainer {

    KeyboardSource getDataConfig();

    InputServices getInputService();
}
