/*
 * Handles the reply to a thesaurus-package request, tagged type 107. On success the response
 * timestamp is stored through Settings before the serialised response goes to responseCallback
 * with code 0. On failure responseCallback gets the error code and null, and the stored time is
 * left unchanged.
 */
package app;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.dict.nano.ThesaurusPkgProtos;
import com.iflytek.inputmethod.depend.config.settings.Settings;

class ThesaurusPkgResponseListener implements RequestListener {
    final AssistHandler handler;

    ThesaurusPkgResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        handleThesaurusPkg((ThesaurusPkgProtos.ThesaurusPkgResponse) result, requestId);
    }

    public void handleThesaurusPkg(final ThesaurusPkgProtos.ThesaurusPkgResponse thesaurusPkgResponse, final long requestId) {
        // SyncAlarmTask reads this value back, through TimeUtils.getDateTime, as the last-check
        // time for its thesaurus-package check. Storing it here therefore shifts when that check
        // is next scheduled.
        Settings.setLastGetThesaurusPkgTime(thesaurusPkgResponse.timestamp);
        byte[] bytes = MessageNano.toByteArray(thesaurusPkgResponse);
        handler.responseCallback.onResult(0, bytes, requestId, 107);
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
        handler.responseCallback.onResult(e.code, null, requestId, 107);
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }


}
