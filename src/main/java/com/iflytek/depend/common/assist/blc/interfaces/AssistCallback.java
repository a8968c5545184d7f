package com.iflytek.depend.common.assist.blc.interfaces;

import app.ResponseCallback;

/**
 * A client of the assist process (set with AssistProcessService.setAssistCallBack): it gets the
 * operations-server answers as bytes, with their request id and operation type, or an error code
 * and no bytes.
 */
public interface AssistCallback extends ResponseCallback {
}
