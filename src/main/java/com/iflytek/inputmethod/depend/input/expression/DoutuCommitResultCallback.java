package com.iflytek.inputmethod.depend.input.expression;

/**
 * The outcome of sending a sticker to the editor.
 */
public interface DoutuCommitResultCallback {

    void onCommitSuccess();

    void onCommitFail(String filePath);
}
