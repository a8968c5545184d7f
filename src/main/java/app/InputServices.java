package app;

/**
 * The input method's shared services.
 */
public interface InputServices {

    FontDrawableManager getFontDrawableManager();
}
