/*
 * Forwards two keyboard requests from ILayoutBinder$Stub to the IRemoteLayout in mRealize, which
 * MainBinder.getLayout assigns before returning this binder; until then both methods throw
 * NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.main.services.IRemoteLayout;
import com.iflytek.depend.mainapp.ILayoutBinder$Stub;

class MainAppService$LayoutBinder
  extends ILayoutBinder$Stub
{
  private IRemoteLayout mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$LayoutBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public void switchToSpeech()
  {
    this.mRealize.switchToSpeech();
  }
  
  public void hideSoftKeyboard()
  {
    this.mRealize.hideSoftKeyboard();
  }
  
  public void setRealize(IRemoteLayout realize)
  {
    this.mRealize = realize;
  }
}
