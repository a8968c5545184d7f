/*
 * Answers whether custom candidates are enabled and whether a named plugin is available.
 */
package app;

public interface PluginChecker {
    boolean isCustomEnabled();

    boolean isPluginAvailable(String pluginName);
}
