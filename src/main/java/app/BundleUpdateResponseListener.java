/*
 * Receives the network outcome of a bundle-update request and forwards it to the handler's
 * bundleUpdateCallback, tagged with type 94. Success reports code 0 with the decoded response, and
 * failure reports the exception code. When no callback is set, both outcomes are dropped without
 * notice.
 */
package app;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.BundleUpdate;

class BundleUpdateResponseListener implements RequestListener {
    final AssistHandler handler;

    BundleUpdateResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        // The result is cast without a check, so a reply of any other type throws
        // ClassCastException here.
        handleBundleUpdate((BundleUpdate.BundleUpdateResponse) result, requestId);
    }

    public void handleBundleUpdate(final BundleUpdate.BundleUpdateResponse bundleUpdateResponse, final long requestId) {
        if (handler.bundleUpdateCallback != null) {
            handler.bundleUpdateCallback.onResult(0, bundleUpdateResponse, requestId, 94);
        }
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
        if (handler.bundleUpdateCallback != null) {
            handler.bundleUpdateCallback.onError(e.code, requestId, 94);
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
