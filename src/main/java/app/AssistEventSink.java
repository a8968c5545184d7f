package app;

/**
 * Where the operation requests and tasks report their events to the assist bundle. Filled in with
 * its members by the issue that brings in the operation requests.
 */
public interface AssistEventSink {
}
