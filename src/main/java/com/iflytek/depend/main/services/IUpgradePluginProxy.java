package com.iflytek.depend.main.services;

/**
 * One plugin's upgrade, as IMainProcess.getUpgradePlugin hands it out.
 */
public interface IUpgradePluginProxy {

	public int getApkInstallState();

	public void startUpgrade();
}
