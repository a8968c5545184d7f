/*
 * Handles the reply to a notice request, tagged type 20. On success the response goes only to
 * handler.onNoticeResponse with code 0, and responseCallback is not called here. On failure
 * responseCallback gets the error code and null data, and the error is logged when debug logging
 * is on.
 */
package app;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;

class NoticeResponseListener implements RequestListener {
    final AssistHandler handler;

    NoticeResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        handleNotice((GetNoticeProtos.GetNoticeResponse) result, requestId);
    }

    public void handleNotice(final GetNoticeProtos.GetNoticeResponse getNoticeResponse, final long requestId) {
        if (Logging.isDebugLogging()) {
            Logging.d("AssistHandler", "getNotify onSuccess");
        }

        // Any callback reporting on success is left to onNoticeResponse, since this path does not
        // touch responseCallback.
        handler.onNoticeResponse(0, getNoticeResponse, requestId, 20);
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException flyNetException, final long requestId) {
        handler.responseCallback.onResult(flyNetException.code, null, requestId, 20);
        if (Logging.isDebugLogging()) {
            Logging.d("AssistHandler", "getNotify onError: e.msg = " + flyNetException.msg + ", e.code = " + flyNetException.code + ", requestId = " + requestId);
        }
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }


}
