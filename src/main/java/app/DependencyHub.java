package app;

import android.content.Context;

/**
 * What the logger and the operation requests share: the context, the app configuration, the
 * server addresses and the logger.
 */
public class DependencyHub {

    private final Context mContext;
    private final AppConfigImpl mAppConfig;
    private final UrlAddressManager mUrlAddress;
    private AssistLogger mLogger;

    public DependencyHub(Context context, AppConfigImpl appConfig, UrlAddressManager urlAddress) {
        mContext = context;
        mAppConfig = appConfig;
        mUrlAddress = urlAddress;
    }

    public void setLogger(AssistLogger logger) {
        mLogger = logger;
    }
}
