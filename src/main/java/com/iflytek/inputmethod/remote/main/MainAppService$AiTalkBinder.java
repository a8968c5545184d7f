/*
 * Serves IAiTalkBinder$Stub calls by passing each one, with its arguments and return value
 * unchanged, to the IRemoteAiTalk held in mRealize. MainBinder.getAiTalk creates this binder once
 * and sets the delegate on every request; until setRealize runs, mRealize is null and every method
 * throws NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.aitalk.services.IRemoteAiTalk;
import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;
import com.iflytek.depend.mainapp.IAiTalkBinder$Stub;

class MainAppService$AiTalkBinder
  extends IAiTalkBinder$Stub
{
  /**
   * Null until setRealize; it is the only object the methods touch, so its state decides every
   * result.
   */
  private IRemoteAiTalk mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$AiTalkBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public void regesterAitalkSetCallback(IAitalkSetListener listener)
  {
    this.mRealize.regesterAitalkSetCallback(listener);
  }
  
  public void unregesterAitalkSetCallback(IAitalkSetListener listener)
  {
    this.mRealize.unregesterAitalkSetCallback(listener);
  }
  
  public boolean isAitalkInited()
  {
    return this.mRealize.isAitalkInited();
  }
  
  /**
   * The int status comes straight from the delegate; this binder neither checks the path nor
   * interprets the code.
   */
  public int installAitalkSo(String path)
  {
    return this.mRealize.installAitalkSo(path);
  }
  
  public int enableAitalk()
  {
    return this.mRealize.enableAitalk();
  }
  
  public boolean disableAitalk()
  {
    return this.mRealize.disableAitalk();
  }
  
  public boolean isAitalkResAndSoExsits()
  {
    return this.mRealize.isAitalkResAndSoExsits();
  }
  
  public boolean isAitalkSupportHotWord()
  {
    return this.mRealize.isAitalkSupportHotWord();
  }
  
  public void aitalkOptimizerContacts(String[] contacts)
  {
    this.mRealize.aitalkOptimizerContacts(contacts);
  }
  
  public void aitalkInstallInit()
  {
    this.mRealize.aitalkInstallInit();
  }
  
  public void setRealize(IRemoteAiTalk realize)
  {
    this.mRealize = realize;
  }
}
