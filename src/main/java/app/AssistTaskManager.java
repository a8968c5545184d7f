package app;

/**
 * Runs the assist bundle's background tasks (downloads of operation resources), reporting to the
 * event sink. Its tasks come with the issues that bring them in.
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
