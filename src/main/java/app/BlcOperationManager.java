package app;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.net.manager.RequestManager;
import com.iflytek.inputmethod.blc.net.request.BlcPbRequest;

/**
 * The assist bundle's operation requests to the server, with the notice registry that their notice
 * answers fill and the callback that bundle-update answers go to. Requests go to the "operationblc"
 * server as protobuf requests (version 3.0).
 */
public class BlcOperationManager {

    private final UrlAddressManager mUrlAddress;
    private final NoticeRegistry mNoticeRegistry;
    private OnPbResultListener mUpdateCallback;

    public BlcOperationManager(Context context, AppConfigImpl appConfig, UrlAddressManager urlAddress,
            AssistLogger logger, DependencyHub hub, AssistEventSink eventSink) {
        mUrlAddress = urlAddress;
        mNoticeRegistry = new NoticeRegistry(context);
    }

    public NoticeRegistry getNoticeRegistry() {
        return mNoticeRegistry;
    }

    public void setUpdateCallback(OnPbResultListener callback) {
        mUpdateCallback = callback;
    }

    public OnPbResultListener getUpdateCallback() {
        return mUpdateCallback;
    }

    /**
     * Sends body as a request of the operation type under the command cmd; the listener hears the
     * answer. Returns the request's id.
     */
    public long send(MessageNano body, int type, String cmd, RequestListener listener) {
        return RequestManager.addRequest(new BlcPbRequest.Builder()
                .url(mUrlAddress.getUrlNonblocking("operationblc")).listener(listener).body(body)
                .version("3.0").operionType(type).cmd(cmd).build());
    }

    public void destroy() {
        mNoticeRegistry.release();
        mUpdateCallback = null;
    }
}
