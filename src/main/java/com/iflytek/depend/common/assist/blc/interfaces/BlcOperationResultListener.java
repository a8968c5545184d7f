package com.iflytek.depend.common.assist.blc.interfaces;

import com.iflytek.depend.common.assist.blc.entity.BasicInfo;

/**
 * Hears the answer of an operation request: 0 or an error code, the answer, its request id and
 * its operation type.
 */
public interface BlcOperationResultListener {
    void onResult(int error, BasicInfo result, long requestId, int type);
}
