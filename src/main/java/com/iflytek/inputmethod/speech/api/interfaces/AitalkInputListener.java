package com.iflytek.inputmethod.speech.api.interfaces;

import com.iflytek.inputmethod.speech.api.entity.AsrResult;

/**
 * Receives the offline recognizer's results: the candidate keywords with their scores.
 */
public interface AitalkInputListener {

    void onResult(AsrResult result, boolean isLast);
}
