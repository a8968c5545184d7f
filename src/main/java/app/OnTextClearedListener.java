package app;

/**
 * Told when ClearableEditText's clear icon has cleared the text.
 */
public interface OnTextClearedListener {

    void onTextCleared();
}
