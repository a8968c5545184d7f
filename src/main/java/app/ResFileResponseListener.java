/*
 * Handles the reply to a resource-file request, tagged type 74. Success passes the decoded
 * response with code 0 to handler.onResFileResponse, and failure reports the error code with null
 * data to responseCallback. As with notices, success does not call responseCallback here.
 */
package app;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;

class ResFileResponseListener implements RequestListener {
    final AssistHandler handler;

    ResFileResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        // The cast is unchecked, so a reply of another type throws ClassCastException.
        handleResFile((GetResFileProtos.ResFileResponse) result, requestId);
    }

    public void handleResFile(final GetResFileProtos.ResFileResponse resFileResponse, final long requestId) {
        handler.onResFileResponse(0, resFileResponse, requestId, 74);
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
        handler.responseCallback.onResult(e.code, null, requestId, 74);
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }

}
