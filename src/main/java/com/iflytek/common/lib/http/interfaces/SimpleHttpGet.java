package com.iflytek.common.lib.http.interfaces;

import com.iflytek.common.lib.http.listener.HttpResultHandler;

/**
 * A plain GET.
 */
public interface SimpleHttpGet {

    /**
     * Fetches url on the calling thread and gives the body of a 200 answer to the handler; on any
     * other answer or a failure the handler is not called.
     */
    void getSynchro(String url, HttpResultHandler handler);
}
