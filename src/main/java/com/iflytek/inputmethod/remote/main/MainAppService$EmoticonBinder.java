/*
 * Hands out and releases an IRemoteEmoticon by forwarding IEmoticonBinder$Stub calls to the
 * IRemoteEmoticonService in mRealize. MainBinder.getEmoticon sets that delegate before returning
 * this binder; calls made earlier throw NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.main.services.IRemoteEmoticonService;
import com.iflytek.depend.mainapp.IEmoticonBinder$Stub;

class MainAppService$EmoticonBinder
  extends IEmoticonBinder$Stub
{
  private IRemoteEmoticonService mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$EmoticonBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public IRemoteEmoticon getEmoticon()
  {
    return this.mRealize.getEmoticon();
  }
  
  public void releaseEmoticon()
  {
    this.mRealize.releaseEmoticon();
  }
  
  public void setRealize(IRemoteEmoticonService realize)
  {
    this.mRealize = realize;
  }
}
