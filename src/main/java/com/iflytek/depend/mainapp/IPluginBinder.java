/*
 * Lists the plugin calls the main process serves, each taking a plugin id as a String. There are
 * queries for install state, summary, and whether the plugin is installed, enabled or a Gp plugin,
 * and actions to check or start an upgrade, enable the plugin or open its app.
 * OnRemoteUpgradeListerner objects are added and removed through the register and unregister pair.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

/**
 * Plugin queries and actions of the main process, each by plugin id.
 */
public interface IPluginBinder extends IInterface
{
    public abstract void regesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) throws RemoteException;

    public abstract void unregesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) throws RemoteException;

    public abstract int getApkPluginInstallState(String pluginId) throws RemoteException;

    public abstract void checkUpgradeForPlugin(String pluginId) throws RemoteException;

    public abstract void startUpgradeForPlugin(String pluginId) throws RemoteException;

    public abstract PluginSummary getPluginSummary(String pluginId) throws RemoteException;

    public abstract void enablePlugin(String pluginId) throws RemoteException;

    public abstract boolean isPluginInstall(String pluginId) throws RemoteException;

    public abstract boolean isPluginEnable(String pluginId) throws RemoteException;

    public abstract boolean isGpPluginInstall(String pluginId) throws RemoteException;

    public abstract boolean openPluginApp(String pluginId) throws RemoteException;
}
