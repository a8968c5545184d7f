package com.iflytek.common.lib.http.listener;

import com.iflytek.common.lib.http.interfaces.HttpSimpleRequest;

/**
 * The stages of an HttpSimpleRequest. The addresses are those of the url asked for and, after a
 * redirect, of the url answered from (else null).
 */
public interface OnHttpRequestListener {

    void onError(int errorCode, String err, HttpSimpleRequest request, String originalIp, String redirectIp,
            String originalUrl, String redirectUrl);

    /**
     * The request has been sent and the answer's headers are in; compressType is its
     * Content-Encoding.
     */
    void onRequestEnd(HttpSimpleRequest request, String compressType, String originalIp, String redirectIp,
            String originalUrl, String redirectUrl);

    void onResponseStart(HttpSimpleRequest request);

    void onResult(byte[] data, HttpSimpleRequest request);
}
