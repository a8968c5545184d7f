package app;

import android.content.Context;

/**
 * The input method's data service (component 19 of ComponentRegistry): its settings, its run state,
 * the BLC API that screens ask server data through, its core and the plugin manager that the
 * settings bundle made at start.
 */
public class ImeDataService {

    private final ImeSettingsProvider mSettings = new ImeSettingsProvider();
    private final RunConfig mRunConfig = new RunConfig();
    private final BlcApi mBlcApi;
    private final CoreManager mCoreManager = new CoreManager(mSettings);

    public ImeDataService(Context context) {
        mBlcApi = new BlcApi(context);
    }

    public ImeSettingsProvider getSettings() {
        return mSettings;
    }

    public RunConfig getRunConfig() {
        return mRunConfig;
    }

    public BlcApi getBlcApi() {
        return mBlcApi;
    }

    public CoreManager getCoreManager() {
        return mCoreManager;
    }

    public PluginManager getPluginManager() {
        return PluginInitializer.getPluginManager();
    }
}
