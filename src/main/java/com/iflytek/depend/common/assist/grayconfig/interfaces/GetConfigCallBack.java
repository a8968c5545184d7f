package com.iflytek.depend.common.assist.grayconfig.interfaces;

/**
 * Told when a request for the gray configuration starts and when it has finished, so the stored
 * configuration can be read again.
 */
public interface GetConfigCallBack {

    void onRequestStart();

    void onRequestFinish();
}
