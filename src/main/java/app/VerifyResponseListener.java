/*
 * Handles a user-verify reply. When the response's verifyValue equals "1", the RunConfig flag
 * key_app_ad_black_list is set to true. Other values, a null response and errors change nothing,
 * so this class never clears the flag once it is set.
 */
package app;

import android.text.TextUtils;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.UserVerifyProtos;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;

class VerifyResponseListener implements RequestListener {
    final AssistHandler handler;

    VerifyResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        handleVerify((UserVerifyProtos.VerifyResponse) result, requestId);
    }

    public void handleVerify(final UserVerifyProtos.VerifyResponse verifyResponse, final long requestId) {
        // 检查是否列入AD黑名单
        if (verifyResponse != null && TextUtils.equals("1", verifyResponse.verifyValue)) {
            RunConfig.setBoolean("key_app_ad_black_list", true);
        }
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }

}
