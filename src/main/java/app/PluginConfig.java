package app;

/**
 * How a plugin runs, as its file says: the key of its kind, the class that implements it (a dex
 * plugin) and the activity that opens it (an app plugin; null for its launcher activity).
 */
public class PluginConfig {

    private final int mPluginKey;
    private final String mClassName;
    private final String mLaunchTarget;

    public PluginConfig(int pluginKey, String className, String launchTarget) {
        mPluginKey = pluginKey;
        mClassName = className;
        mLaunchTarget = launchTarget;
    }

    public int getPluginKey() {
        return mPluginKey;
    }

    public String getClassName() {
        return mClassName;
    }

    public String getLaunchTarget() {
        return mLaunchTarget;
    }
}
