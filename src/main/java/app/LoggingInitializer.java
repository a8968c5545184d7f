package app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;

/**
 * Set up when the assist bundle starts: debug logging follows whether the application is
 * debuggable. Also keeps the user's "don't show again" for the in-app notice window.
 */
public final class LoggingInitializer {

    private static Context sContext;

    private LoggingInitializer() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        Logging.setDebugLogging((sContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * Turns the in-app notice window off.
     */
    public static void ignoreNotice() {
        AssistSettingsImpl.prefs(sContext).edit()
                .putBoolean(AssistSettingsConstants.IS_INNER_APP_WINDOW_DISABLED, true).apply();
    }
}
