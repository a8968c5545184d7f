package com.iflytek.inputmethod.speech.api.interfaces;

/**
 * Decides whether a recognized text may be sent on for its meaning.
 */
public interface INewSemanticSolveCallback {

    boolean canRequest(String text);
}
