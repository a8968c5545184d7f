package com.iflytek.depend.common.assist.settings;

/**
 * The assist side's stored settings, under the keys of AssistSettingsConstants.
 */
public interface IAssistSettings {

    /**
     * @return the stored text, or null when none is stored
     */
    String getString(String key);

    /**
     * A null value removes the entry.
     */
    void setString(String key, String value);

    boolean getBoolean(String key, boolean defValue);
}
