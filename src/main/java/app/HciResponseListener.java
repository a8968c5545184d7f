/*
 * Handles the reply to an HCI request, tagged type 68. On success the handler processes the
 * response and then its base field, and responseCallback gets the response serialised with
 * MessageNano. On failure responseCallback gets the error code and null data.
 */
package app;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.hci.nano.HciProtos;

class HciResponseListener implements RequestListener {
    final AssistHandler handler;

    HciResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        handleHciResponse((HciProtos.HCIResponse) result, requestId);
    }

    public void handleHciResponse(final HciProtos.HCIResponse hciResponse, final long requestId) {
        handler.onHciResponse(0, hciResponse, requestId, 68);
        handler.handleResponseBase(hciResponse.base);
        // Serialisation runs after the handler calls, so any change they make to hciResponse is
        // included in the bytes.
        byte[] bytes = MessageNano.toByteArray(hciResponse);
        handler.responseCallback.onResult(0, bytes, requestId, 68);
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
        handler.responseCallback.onResult(e.code, null, requestId, 68);
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }
}
