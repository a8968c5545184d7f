package com.iflytek.inputmethod.blc.net.manager;

import com.iflytek.common.lib.net.request.NetRequest;
import com.iflytek.sdk.thread.AsyncExecutor;

/**
 * Sends requests on the shared executor.
 */
public final class RequestManager {

    private RequestManager() {
    }

    /**
     * Returns the request's id; a null request is not sent and gives -1.
     */
    public static long addRequest(final NetRequest request) {
        if (request == null) {
            return -1;
        }
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                request.execute();
            }
        });
        return request.getId();
    }
}
