package app;

/**
 * Told by the assist logger of its logs. Filled in with its members by the issue that brings in
 * log upload.
 */
public interface LogListener {
}
