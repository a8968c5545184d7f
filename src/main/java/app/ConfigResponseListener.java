/*
 * Handles the reply to a config request, reported with type 36. On success the handler processes
 * the response, then onConfigApplied runs, then responseCallback gets code 0. On failure
 * responseCallback gets the error code and null, and onConfigApplied still runs.
 */
package app;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.GetConfigProtos;

class ConfigResponseListener implements RequestListener {
    final AssistHandler handler;

    ConfigResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        handleConfig((GetConfigProtos.GetConfigResponse) result, requestId);
    }

    public void handleConfig(final GetConfigProtos.GetConfigResponse getConfigResponse, final long requestId) {
        handler.onConfigResponse(0, getConfigResponse, requestId, 36);
        handler.onConfigApplied();
        // An empty array, not null, marks success here, since the failure path reports null data.
        handler.responseCallback.onResult(0, new byte[]{}, requestId, 36);
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
        handler.responseCallback.onResult(e.code, null, requestId, 36);
        // The stored config stays in force; those waiting for a fresh one are told it is done.
        handler.onConfigApplied();
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }

}
