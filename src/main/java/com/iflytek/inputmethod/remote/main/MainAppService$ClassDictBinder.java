/*
 * Forwards class-dictionary calls arriving through IClassDictBinder$Stub to the IRemoteClassDict
 * in mRealize, returning its lists, ClassDictInfo objects and booleans as they are.
 * MainBinder.getClassDict builds the binder on first use and sets the delegate each time it is
 * fetched, so setRealize must precede any other call.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.main.services.IRemoteClassDict;
import com.iflytek.depend.mainapp.IClassDictBinder$Stub;

import java.util.List;

class MainAppService$ClassDictBinder
  extends IClassDictBinder$Stub
{
  private IRemoteClassDict mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$ClassDictBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public List<ClassDictInfo> getLoadedClassDictList()
  {
    return this.mRealize.getLoadedClassDictList();
  }
  
  public ClassDictInfo loadClassDict(String name, boolean flag)
  {
    return this.mRealize.loadClassDict(name, flag);
  }
  
  public boolean unloadClassDict(String name)
  {
    return this.mRealize.unloadClassDict(name);
  }
  
  public ClassDictInfo getClassDictInfo(String name, boolean flag)
  {
    return this.mRealize.getClassDictInfo(name, flag);
  }
  
  public boolean deleteUserAssociate()
  {
    return this.mRealize.deleteUserAssociate();
  }
  
  /**
   * The mode value is passed through unchecked; its meaning is decided by the delegate.
   */
  public boolean loadOrSaveUserAssociate(String path, int mode)
  {
    return this.mRealize.loadOrSaveUserAssociate(path, mode);
  }
  
  public void setRealize(IRemoteClassDict realize)
  {
    this.mRealize = realize;
  }
}
