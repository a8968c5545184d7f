package com.iflytek.common.lib.http.interfaces;

import com.iflytek.common.lib.http.listener.OnHttpRequestListener;

/**
 * One request, sent in the background; its listener hears how it goes.
 */
public interface HttpSimpleRequest {

    long getId();

    int getType();

    void setOnHttpRequestListener(OnHttpRequestListener listener);

    void post(String url, byte[] data);

    void get(String url);

    /**
     * The listener hears nothing more of this request.
     */
    void cancel();
}
