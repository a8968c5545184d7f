package com.iflytek.inputmethod.blc.net.listener;

import com.iflytek.common.lib.net.exception.FlyNetException;

/**
 * Hears how a request ends: its parsed answer or its failure, then onComplete either way.
 */
public interface RequestListener<T> {

    void onSuccess(T result, long requestId);

    void onError(FlyNetException e, long requestId);

    void onComplete(long requestId);
}
