/*
 * Handles the reply to a caller-info request. A non-null result flagged mSuccessful is passed to
 * handler.onCallerInfo, and anything else is ignored. Errors are only logged when debug logging is
 * on, and nothing is reported to the handler or to any callback.
 */
package app;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.blc.entity.CallerInfo;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;

class CallerInfoListener implements RequestListener {
    final AssistHandler handler;

    CallerInfoListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        handleCallerInfo((CallerInfo) result, requestId);
    }

    public void handleCallerInfo(final CallerInfo result, final long requestId) {
        if (Logging.isDebugLogging()) {
            Logging.d("AssistHandler", "getCaller onSuccess");
        }
        // A null result, or one with mSuccessful false, ends here without notice, so the handler
        // keeps whatever caller info it already had.
        if ((result != null) && result.mSuccessful) {
            handler.onCallerInfo(result);
        }
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException flyNetException, final long requestId) {
        if (Logging.isDebugLogging()) {
            Logging.d("AssistHandler", "getCaller onError: e.msg = " + flyNetException.msg + ", e.code = " + flyNetException.code + ", requestId = " + requestId);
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
