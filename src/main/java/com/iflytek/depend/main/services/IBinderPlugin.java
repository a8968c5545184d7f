package com.iflytek.depend.main.services;

import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;

/**
 * The plugin calls of IBasePlugin, plus the upgrade listeners that MainAppService$PluginBinder
 * registers for other processes.
 */
public interface IBinderPlugin extends IBasePlugin {

	public void regesterUpgradePluginCallback(OnRemoteUpgradeListerner listener);

	public void unregesterUpgradePluginCallback(OnRemoteUpgradeListerner listener);
}
