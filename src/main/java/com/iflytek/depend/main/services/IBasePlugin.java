/*
 * Declares plugin operations keyed by a plugin id string: install and enable checks, enabling,
 * opening the plugin's app, upgrade check and start, and summary lookup.
 */
package com.iflytek.depend.main.services;

import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

public interface IBasePlugin {

	public boolean isPluginInstall(String pluginId);

	public void enablePlugin(String pluginId);

	public boolean isPluginEnable(String pluginId);

	public boolean openPluginApp(String pluginId);

	public void startUpgradeForPlugin(String pluginId);

	public void checkUpgradeForPlugin(String pluginId);

	public PluginSummary getPluginSummary(String pluginId);

	boolean isGpPluginInstall(String pluginId);

	/**
	 * Unlike isPluginInstall, this reports install state as an int rather than a boolean.
	 */
	int getApkPluginInstallState(String pluginId);
}
