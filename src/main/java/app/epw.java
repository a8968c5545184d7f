package app;

/**
 * Told when ClearableEditText's clear icon has cleared the text.
 */
public interface epw {

    void a();
}
