/*
 * Exposes account operations over Binder by forwarding each IAccountBinder$Stub call to an
 * IRemoteAccountService supplied through setRealize. MainBinder.getAccount sets that delegate
 * before handing the binder out; any call made before setRealize throws NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.account.IRemoteAccountListener;
import com.iflytek.depend.main.services.IRemoteAccountService;
import com.iflytek.depend.mainapp.IAccountBinder$Stub;

class MainAppService$AccountBinder
  extends IAccountBinder$Stub
{
  private IRemoteAccountService mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$AccountBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public void registListener(IRemoteAccountListener listener)
  {
    this.mRealize.registListener(listener);
  }
  
  public void unRegistListener(IRemoteAccountListener listener)
  {
    this.mRealize.unRegistListener(listener);
  }
  
  public void doAction(int type, int[] args)
  {
    this.mRealize.doAction(type, args);
  }
  
  public void cancel(int type)
  {
    this.mRealize.cancel(type);
  }
  
  public boolean isRunning(int type)
  {
    return this.mRealize.isRunning(type);
  }
  
  /**
   * Replaces the delegate for all later calls; MainBinder calls this on every getAccount, so the
   * binder follows the service held at that moment.
   */
  public void setRealize(IRemoteAccountService realize)
  {
    this.mRealize = realize;
  }
}
