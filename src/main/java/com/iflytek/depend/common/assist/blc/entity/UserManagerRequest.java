package com.iflytek.depend.common.assist.blc.entity;

import com.iflytek.common.lib.http.interfaces.HttpSimpleRequest;

/**
 * A request in flight: the HTTP request, its operation type and the time string that keys its
 * encryption.
 */
public class UserManagerRequest {
    public HttpSimpleRequest mRequest;
    public int mOperationType;
    public String mTime;
}
