/*
 * Relays custom-candidate requests from ICustomCandBinder$Stub to the IBinderCustomCand held in
 * mRealize, including registration and removal of finish listeners. MainBinder.getCustomCand
 * creates the binder once and refreshes the delegate on each fetch; methods called before
 * setRealize throw NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;
import com.iflytek.depend.main.services.IBinderCustomCand;
import com.iflytek.depend.mainapp.ICustomCandBinder$Stub;

class MainAppService$CustomCandBinder
  extends ICustomCandBinder$Stub
{
  private IBinderCustomCand mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$CustomCandBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  /**
   * Registration goes to the delegate current at call time, so after setRealize swaps delegates a
   * listener stays with the old one and unregistering reaches the new one.
   */
  public void regesterCustomCandFinishCallback(ICustomCandFinishListener listener)
  {
    this.mRealize.regesterCustomCandFinishCallback(listener);
  }
  
  public void unregesterCustomCandFinishCallback(ICustomCandFinishListener listener)
  {
    this.mRealize.unregesterCustomCandFinishCallback(listener);
  }
  
  public boolean isSupportCustom()
  {
    return this.mRealize.isSupportCustom();
  }
  
  public void loadCustomCand()
  {
    this.mRealize.loadCustomCand();
  }
  
  public boolean updateCustomCand(CustomCandData data)
  {
    return this.mRealize.updateCustomCand(data);
  }
  
  public float getCustomCandScale()
  {
    return this.mRealize.getCustomCandScale();
  }
  
  public void setRealize(IBinderCustomCand realize)
  {
    this.mRealize = realize;
  }
}
