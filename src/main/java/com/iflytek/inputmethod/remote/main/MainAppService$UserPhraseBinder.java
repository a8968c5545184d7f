/*
 * Hands out and releases user-phrase data by forwarding IUserPhraseBinder$Stub calls to the
 * IRemoteUserPhraseService in mRealize. MainBinder.getUserPhrase sets this delegate before
 * returning the binder; earlier calls throw NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.depend.mainapp.IUserPhraseBinder$Stub;

class MainAppService$UserPhraseBinder
  extends IUserPhraseBinder$Stub
{
  private IRemoteUserPhraseService mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$UserPhraseBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public IRemoteUserPhrase getUserPhraseData()
  {
    return this.mRealize.getUserPhraseData();
  }
  
  public void releaseUserPhraseData()
  {
    this.mRealize.releaseUserPhraseData();
  }
  
  public void setRealize(IRemoteUserPhraseService realize)
  {
    this.mRealize = realize;
  }
}
