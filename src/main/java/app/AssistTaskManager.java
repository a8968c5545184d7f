package app;

/**
 * Made by the assist bundle with its event sink, app configuration, server addresses and logger;
 * nothing calls a member of it, so it keeps none of them.
 */
public class AssistTaskManager {

    public AssistTaskManager(AssistEventSink eventSink, AppConfigImpl appConfig,
            UrlAddressManager urlAddress, AssistLogger logger, boolean background) {
    }
}
