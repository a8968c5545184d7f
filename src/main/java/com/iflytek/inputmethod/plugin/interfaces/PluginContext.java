package com.iflytek.inputmethod.plugin.interfaces;

/**
 * What a plugin is told about itself: its id, name, type, version, protocol and the lowest input
 * method version it supports. PluginSummary keeps it in step with its own fields.
 */
public class PluginContext {

    private String mPluginId;
    private String mPluginName;
    private int mPluginType;
    private int mPluginVersion;
    private int mPluginProtocol;
    private int mSupportImeVersion;

    public void setPluginId(String pluginId) {
        mPluginId = pluginId;
    }

    public void setPluginName(String pluginName) {
        mPluginName = pluginName;
    }

    public void setPluginType(int pluginType) {
        mPluginType = pluginType;
    }

    public void setPluginVersion(int pluginVersion) {
        mPluginVersion = pluginVersion;
    }

    public void setPluginProtocl(int protocol) {
        mPluginProtocol = protocol;
    }

    public void setSupportImeVersion(int version) {
        mSupportImeVersion = version;
    }
}
