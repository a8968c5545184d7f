/*
 * Passes plugin queries and commands from IPluginBinder$Stub, each keyed by a plugin id string, to
 * the IBinderPlugin in mRealize, along with registration of upgrade listeners. The binder adds no
 * checks: ids, results and listeners go through unchanged. MainBinder.getPlugin constructs it once
 * and resets the delegate on each fetch, so every method depends on setRealize having run first;
 * otherwise the null mRealize throws NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.depend.mainapp.IPluginBinder$Stub;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;

class MainAppService$PluginBinder
  extends IPluginBinder$Stub
{
  private IBinderPlugin mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$PluginBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  /**
   * The listener stays registered with the delegate that received it; a later setRealize with
   * another delegate leaves that registration in place.
   */
  public void regesterUpgradePluginCallback(OnRemoteUpgradeListerner listener)
  {
    this.mRealize.regesterUpgradePluginCallback(listener);
  }
  
  public void unregesterUpgradePluginCallback(OnRemoteUpgradeListerner listener)
  {
    this.mRealize.unregesterUpgradePluginCallback(listener);
  }
  
  /**
   * The int state is the delegate's value, returned uninterpreted.
   */
  public int getApkPluginInstallState(String pluginId)
  {
    return this.mRealize.getApkPluginInstallState(pluginId);
  }
  
  public void checkUpgradeForPlugin(String pluginId)
  {
    this.mRealize.checkUpgradeForPlugin(pluginId);
  }
  
  public void startUpgradeForPlugin(String pluginId)
  {
    this.mRealize.startUpgradeForPlugin(pluginId);
  }
  
  public PluginSummary getPluginSummary(String pluginId)
  {
    return this.mRealize.getPluginSummary(pluginId);
  }
  
  public void enablePlugin(String pluginId)
  {
    this.mRealize.enablePlugin(pluginId);
  }
  
  public boolean isPluginInstall(String pluginId)
  {
    return this.mRealize.isPluginInstall(pluginId);
  }
  
  public boolean isPluginEnable(String pluginId)
  {
    return this.mRealize.isPluginEnable(pluginId);
  }
  
  public boolean isGpPluginInstall(String pluginId)
  {
    return this.mRealize.isGpPluginInstall(pluginId);
  }
  
  public boolean openPluginApp(String pluginId)
  {
    return this.mRealize.openPluginApp(pluginId);
  }
  
  public void setRealize(IBinderPlugin realize)
  {
    this.mRealize = realize;
  }
}
