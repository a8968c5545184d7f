package com.iflytek.depend.common.update.interfaces;

import com.iflytek.depend.main.services.IUpgradePluginProxy;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnPluginOperationResultListener;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

/**
 * The plugins that a third-party app store's incremental update goes through, as VersionUpdate
 * uses them.
 */
public interface VersionUpdatePlugin {

    void setOnPluginOperationResultListener(OnPluginOperationResultListener listener);

    void removeOnPluginOperationResultListener(OnPluginOperationResultListener listener);

    IUpgradePluginProxy getPlugin(String pluginId);

    PluginSummary getPluginSummary(String pluginId);

    void enablePlugin(String pluginId);
}
