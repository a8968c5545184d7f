package app;

/**
 * Told the outcome of a plugin operation (2 enable, 3 disable, 4 remove) on a plugin; a fail
 * reason of 0 means it succeeded.
 */
public interface PluginStateListener {

    void onPluginStateChanged(int operationType, String pluginId, int failReason);
}
