package app;

import android.content.Context;

/**
 * The input method's data service (component 19 of ComponentRegistry): its settings, its run state
 * and the BLC API that screens ask server data through.
 */
public class ImeDataService {

    private final ImeSettingsProvider mSettings = new ImeSettingsProvider();
    private final RunConfig mRunConfig = new RunConfig();
    private final BlcApi mBlcApi;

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
}
