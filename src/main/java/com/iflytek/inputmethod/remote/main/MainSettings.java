package com.iflytek.inputmethod.remote.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.main.services.IMainSettings;

/**
 * The main process's settings: each int key (MainAbilitySettingKey) is one entry of a private
 * SharedPreferences file, read back with the getter of the type it was written with. An unset key
 * reads as 0, false or null. This store keeps no backups of its values.
 */
public class MainSettings implements IMainSettings {

    private static final String PREFERENCES_NAME = "main_settings";

    private final SharedPreferences mPreferences;

    public MainSettings(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static String name(int key) {
        return String.valueOf(key);
    }

    @Override
    public void setInt(int key, int value) {
        mPreferences.edit().putInt(name(key), value).apply();
    }

    @Override
    public void setFloat(int key, float value) {
        mPreferences.edit().putFloat(name(key), value).apply();
    }

    @Override
    public void setBoolean(int key, boolean value) {
        mPreferences.edit().putBoolean(name(key), value).apply();
    }

    @Override
    public void setLong(int key, long value) {
        mPreferences.edit().putLong(name(key), value).apply();
    }

    @Override
    public void setString(int key, String value) {
        mPreferences.edit().putString(name(key), value).apply();
    }

    @Override
    public boolean getBoolean(int key) {
        return mPreferences.getBoolean(name(key), false);
    }

    @Override
    public int getInt(int key) {
        return mPreferences.getInt(name(key), 0);
    }

    @Override
    public float getFloat(int key) {
        return mPreferences.getFloat(name(key), 0f);
    }

    @Override
    public long getLong(int key) {
        return mPreferences.getLong(name(key), 0L);
    }

    @Override
    public String getString(int key) {
        return mPreferences.getString(name(key), null);
    }

    @Override
    public int getBackupCount(int key) {
        return 0;
    }

    @Override
    public String getBackupFilePath(int key) {
        return null;
    }

    @Override
    public void setDebugLogging(boolean isNeedDebug) {
        Logging.setDebugLogging(isNeedDebug);
    }
}
