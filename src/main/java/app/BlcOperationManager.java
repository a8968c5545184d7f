package app;

import android.content.Context;

import com.iflytek.depend.common.pb.OnPbResultListener;

/**
 * The assist bundle's operation requests to the server, with the notice registry that their notice
 * answers fill and the callback that bundle-update answers go to. The requests come with the
 * operations-server issue.
 */
public class BlcOperationManager {

    private final Context mContext;
    private final AppConfigImpl mAppConfig;
    private final UrlAddressManager mUrlAddress;
    private final AssistLogger mLogger;
    private final DependencyHub mHub;
    private final AssistEventSink mEventSink;
    private final NoticeRegistry mNoticeRegistry = new NoticeRegistry();
    private OnPbResultListener mUpdateCallback;

    public BlcOperationManager(Context context, AppConfigImpl appConfig, UrlAddressManager urlAddress,
            AssistLogger logger, DependencyHub hub, AssistEventSink eventSink) {
        mContext = context;
        mAppConfig = appConfig;
        mUrlAddress = urlAddress;
        mLogger = logger;
        mHub = hub;
        mEventSink = eventSink;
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

    public void destroy() {
        mUpdateCallback = null;
    }
}
