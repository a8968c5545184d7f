/*
 * Keeps one private preferences file behind a process-wide singleton that getInstance creates
 * lazily. The set method stores string values, and apply writes them to disk asynchronously.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The permission control's business parameters, kept in the app's preferences.
 */
public class ParamStore {

    private static ParamStore sInstance;

    private final SharedPreferences mPreferences;

    private ParamStore(Context context) {
        mPreferences = context.getSharedPreferences("permission_params", Context.MODE_PRIVATE);
    }

    public static synchronized ParamStore getInstance(Context context) {
        if (sInstance == null) {
            // Only the application context is kept, so the singleton does not hold on to the
            // caller's activity.
            sInstance = new ParamStore(context.getApplicationContext());
        }
        return sInstance;
    }

    public void set(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
