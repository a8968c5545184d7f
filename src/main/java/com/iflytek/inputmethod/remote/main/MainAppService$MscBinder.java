/*
 * Relays contact and user-word upload requests from IMscBinder$Stub to the IBinderMsc in mRealize,
 * returning the delegate's results unchanged. MainBinder.getMsc creates the binder on demand and
 * calls setRealize each time; that must happen before any other method, or the null delegate
 * throws NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.depend.mainapp.IMscBinder$Stub;

import java.util.List;

class MainAppService$MscBinder
  extends IMscBinder$Stub
{
  private IBinderMsc mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$MscBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public boolean mscUploadContact(String[] contacts)
  {
    return this.mRealize.mscUploadContact(contacts);
  }
  
  public void deleteCurrentImportContacts(boolean flag)
  {
    this.mRealize.deleteCurrentImportContacts(flag);
  }
  
  /**
   * The flag is passed through unchanged; this binder gives it no meaning.
   */
  public void saveCurrentImportContacts(String[] contacts, boolean flag)
  {
    this.mRealize.saveCurrentImportContacts(contacts, flag);
  }
  
  public List<String> getMScUploadUserword()
  {
    return this.mRealize.getMScUploadUserword();
  }
  
  public void saveMscUploadUserword(String userword)
  {
    this.mRealize.saveMscUploadUserword(userword);
  }
  
  public void updateAuthInfo()
  {
    this.mRealize.updateAuthInfo();
  }
  
  public void setRealize(IBinderMsc realize)
  {
    this.mRealize = realize;
  }
}
