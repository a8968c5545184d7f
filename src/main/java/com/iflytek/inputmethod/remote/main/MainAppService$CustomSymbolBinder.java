/*
 * Passes custom-symbol save and recover requests from ICustomSymbolBinder$Stub to the
 * IRemoteCustomSymbol set through setRealize, which MainBinder.getCustomSymbol calls before
 * returning this binder; without it mRealize is null and both calls throw NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.main.services.IRemoteCustomSymbol;
import com.iflytek.depend.mainapp.ICustomSymbolBinder$Stub;

class MainAppService$CustomSymbolBinder
  extends ICustomSymbolBinder$Stub
{
  private IRemoteCustomSymbol mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$CustomSymbolBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public void saveCustomSymbolData(String first, String second, String third)
  {
    this.mRealize.saveCustomSymbolData(first, second, third);
  }
  
  public void recoverCustomSymbolData()
  {
    this.mRealize.recoverCustomSymbolData();
  }
  
  public void setRealize(IRemoteCustomSymbol realize)
  {
    this.mRealize = realize;
  }
}
