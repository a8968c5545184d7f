/*
 * Handles the reply to a classified thesaurus request, tagged type 25, without touching any
 * handler state. Success serialises the response with MessageNano and passes the bytes with code 0
 * to responseCallback, and failure passes the error code and null data.
 */
package app;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.dict.nano.GetClassifyDict;

class ThesaurusResponseListener implements RequestListener {
    final AssistHandler handler;

    ThesaurusResponseListener(final AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    /**
     * 服务器返回成功
     */
    @Override
    public void onSuccess(final Object result, final long requestId) {
        // The cast is unchecked, so any other reply type throws ClassCastException.
        handleThesaurus((GetClassifyDict.ThesaurusResponse) result, requestId);
    }

    public void handleThesaurus(final GetClassifyDict.ThesaurusResponse thesaurusResponse, final long requestId) {
        byte[] bytes = MessageNano.toByteArray(thesaurusResponse);
        handler.responseCallback.onResult(0, bytes, requestId, 25);
    }

    /**
     * 服务器返回失败
     */
    @Override
    public void onError(final FlyNetException e, final long requestId) {
        handler.responseCallback.onResult(e.code, null, requestId, 25);
    }

    /**
     * 请求结束
     * onSuccess or onError
     */
    @Override
    public void onComplete(final long requestId) {
    }


}
