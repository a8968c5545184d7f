/*
 * Serves the assist settings from one SharedPreferences file, named by
 * AssistSettingsConstants.ASSIST_FILE_NAME and opened through RunConfig.prefs. The package-visible
 * prefs(Context) lets classes such as the logger read the same file with a context of their own.
 * The interface methods use the bundle's application context instead.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;

/**
 * The assist bundle's IAssistSettings: the preferences file AssistSettingsConstants.ASSIST_FILE_NAME
 * names, which the application's context opens.
 */
public class AssistSettingsImpl implements IAssistSettings {

    public AssistSettingsImpl(BundleActivatorImpl activator) {
    }

    /**
     * The assist settings file of the context's application.
     */
    static SharedPreferences prefs(Context context) {
        return RunConfig.prefs(context, AssistSettingsConstants.ASSIST_FILE_NAME);
    }

    private static SharedPreferences prefs() {
        return prefs(FIGI.getBundleContext().getApplicationContext());
    }

    @Override
    public String getString(String key) {
        // An absent key gives null.
        return prefs().getString(key, null);
    }

    @Override
    public void setString(String key, String value) {
        // apply() writes to disk asynchronously, so the call returns before the value is saved.
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
