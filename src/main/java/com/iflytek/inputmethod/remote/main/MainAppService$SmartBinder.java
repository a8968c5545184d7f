/*
 * Relays engine requests from ISmartEngineBinder$Stub, such as adding contacts, saving, deleting,
 * importing and uploading user words and changing input settings, to the IRemoteSmart in mRealize.
 * Results and arguments pass through unchanged. MainBinder.getSmartEngine lazily creates this
 * binder and sets the delegate on every fetch; any call before setRealize throws
 * NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.main.services.IRemoteSmart;
import com.iflytek.depend.mainapp.ISmartEngineBinder$Stub;

class MainAppService$SmartBinder
  extends ISmartEngineBinder$Stub
{
  private IRemoteSmart mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$SmartBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public int smartAddContactToEngine(String[] contacts)
  {
    return this.mRealize.smartAddContactToEngine(contacts);
  }
  
  public void saveUserWordsToDictionary()
  {
    this.mRealize.saveUserWordsToDictionary();
  }
  
  public boolean deleteUserWords(int type)
  {
    return this.mRealize.deleteUserWords(type);
  }
  
  /**
   * The int type goes to the delegate unchecked, as in deleteUserWords and importUserWords; this
   * binder attaches no meaning to it.
   */
  public boolean saveUserWords(String path, int type)
  {
    return this.mRealize.saveUserWords(path, type);
  }
  
  public int importUserWords(String path, int type)
  {
    return this.mRealize.importUserWords(path, type);
  }
  
  public boolean loadUserDictionary()
  {
    return this.mRealize.loadUserDictionary();
  }
  
  public boolean uploadUserWord(String path, String[] words)
  {
    return this.mRealize.uploadUserWord(path, words);
  }
  
  public boolean handleRecoverAllSettings()
  {
    return this.mRealize.handleRecoverAllSettings();
  }
  
  public void setShuangPinType(int type)
  {
    this.mRealize.setShuangPinType(type);
  }
  
  /**
   * The rules value is forwarded as a single int; the binder does not validate it.
   */
  public void setFuzzyRules(int rules)
  {
    this.mRealize.setFuzzyRules(rules);
  }
  
  public void updateUserSettings(String settings)
  {
    this.mRealize.updateUserSettings(settings);
  }
  
  public void setRealize(IRemoteSmart realize)
  {
    this.mRealize = realize;
  }
}
