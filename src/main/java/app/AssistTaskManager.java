package app;

/**
 * Holds the event sink, the app configuration, the server addresses and the logger that the assist
 * bundle builds it with; nothing calls a member of it.
 */
public class AssistTaskManager {

    private final AssistEventSink mEventSink;
    private final AppConfigImpl mAppConfig;
    private final UrlAddressManager mUrlAddress;
    private final AssistLogger mLogger;
    private final boolean mBackground;

    public AssistTaskManager(AssistEventSink eventSink, AppConfigImpl appConfig,
            UrlAddressManager urlAddress, AssistLogger logger, boolean background) {
        mEventSink = eventSink;
        mAppConfig = appConfig;
        mUrlAddress = urlAddress;
        mLogger = logger;
        mBackground = background;
    }
}
