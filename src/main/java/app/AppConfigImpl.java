/*
 * Keeps the input method's client identity and config behind AppConfig's interface. The terminal,
 * caller and account ids are strings in the assist settings preferences, read on each call and
 * written asynchronously. The channel lives in memory and falls back to the package's own. Config
 * integers go to BlcConfig. The only state the getters and setters share is those preferences and
 * mChannelId, so a value set here is seen by the next getter in this process.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.appconfig.interfaces.AppconfigAidl;
import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;
import com.iflytek.depend.dependency.util.ChannelUtils;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;

/**
 * The assist side's app configuration, which it registers as IAppConfig and hands out as
 * AppconfigAidl: device values from AppEnvironment (through AppConfig without a binder), the
 * terminal and account ids from the assist settings, the channel from the package, config values
 * from BlcConfig.
 */
public class AppConfigImpl extends AppConfig implements AppconfigAidl {

    /**
     * Used for every preferences lookup and for reading the packaged channel.
     */
    private final Context mContext;
    /**
     * Only set through setChannelId and never persisted, so after a restart the package channel is
     * reported again.
     */
    private String mChannelId;

    public AppConfigImpl(Context context) {
        super(context, null, true);
        mContext = context;
    }

    /**
     * Fetched again on each call instead of being held in a field.
     */
    private SharedPreferences settings() {
        return AssistSettingsImpl.prefs(mContext);
    }

    private String getSetting(String key) {
        // Null means the key was never written, and callers get that null as is.
        return settings().getString(key, null);
    }

    private void setSetting(String key, String value) {
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so a getter called right after already sees the new value.
        settings().edit().putString(key, value).apply();
    }

    @Override
    public String getUid() {
        return getSetting(AssistSettingsConstants.TERMINAL_UID);
    }

    @Override
    public void setUid(String uid) {
        setSetting(AssistSettingsConstants.TERMINAL_UID, uid);
    }

    @Override
    public String getUUid() {
        return getSetting(AssistSettingsConstants.TERMINAL_UUID);
    }

    @Override
    public void setUUid(String uuid) {
        setSetting(AssistSettingsConstants.TERMINAL_UUID, uuid);
    }

    @Override
    public String getCaller() {
        return getSetting(AssistSettingsConstants.TERMINAL_CALLER);
    }

    @Override
    public void setCaller(String caller) {
        setSetting(AssistSettingsConstants.TERMINAL_CALLER, caller);
    }

    @Override
    public String getLoginSid() {
        return getSetting(AssistSettingsConstants.TERMINAL_LOGIN_SID);
    }

    @Override
    public String getUserName() {
        return getSetting(AssistSettingsConstants.USER_ACCOUNT_KEY);
    }

    @Override
    public String getUserId() {
        return getSetting(AssistSettingsConstants.USER_ID_KEY);
    }

    /**
     * The channel set while running, else the one the package carries.
     */
    @Override
    public String getChannelId() {
        return mChannelId != null ? mChannelId : ChannelUtils.getChannel(mContext);
    }

    @Override
    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    @Override
    public String getOEMChannelId() {
        // Same value as getChannelId, including a channel set at run time.
        return getChannelId();
    }

    @Override
    public boolean isBlcBackground() {
        // Defaults to true when the key was never written.
        return settings().getBoolean(AssistSettingsConstants.BLC_BACKGROUND, true);
    }

    @Override
    public void setBlcBackground(boolean background) {
        settings().edit().putBoolean(AssistSettingsConstants.BLC_BACKGROUND, background).apply();
    }

    @Override
    public void setDebugLogging(boolean open) {
        // Switches the static Logging flag, so it changes debug output for all code in this
        // process that logs through Logging, not just this config.
        Logging.setDebugLogging(open);
    }

    @Override
    public int getConfigValue(String key) {
        return AssistUtils.getConfigValue(key);
    }

    @Override
    public void setConfigValue(String key, int value) {
        BlcConfig.setConfigValue(key, value);
    }

    @Override
    public void setAndSaveConfigValue(String key, int value) {
        // Makes the same call as setConfigValue; any saving is whatever BlcConfig.setConfigValue
        // itself does.
        BlcConfig.setConfigValue(key, value);
    }
}
