package app;

/**
 * Where the operation requests and tasks could report their events to the assist bundle; the
 * requests hand their answers to the assist handler instead, so it has no members.
 */
public interface AssistEventSink {
}
