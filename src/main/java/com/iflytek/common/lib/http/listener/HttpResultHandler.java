package com.iflytek.common.lib.http.listener;

/**
 * Takes the body of a successful answer.
 */
public interface HttpResultHandler {

    void onResult(byte[] data);
}
