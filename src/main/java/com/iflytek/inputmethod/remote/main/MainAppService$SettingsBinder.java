/*
 * Gives remote callers typed, int-keyed access to settings by forwarding IMainSettingsBinder$Stub
 * calls to the IMainSettings in mRealize. Reads and writes of boolean, String, long, int and float
 * values, plus the debug-logging switch and getBackupCount, go through unchanged.
 * MainBinder.getSettings creates this binder and sets the delegate before returning it; earlier
 * calls throw NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.main.services.IMainSettings;
import com.iflytek.depend.mainapp.IMainSettingsBinder$Stub;

class MainAppService$SettingsBinder
  extends IMainSettingsBinder$Stub
{
  private IMainSettings mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$SettingsBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public void setDebugLogging(boolean enable)
  {
    this.mRealize.setDebugLogging(enable);
  }
  
  /**
   * The key is passed through unchecked; this binder does not verify that it belongs to a boolean
   * setting.
   */
  public boolean getBoolean(int key)
  {
    return this.mRealize.getBoolean(key);
  }
  
  public String getString(int key)
  {
    return this.mRealize.getString(key);
  }
  
  public long getLong(int key)
  {
    return this.mRealize.getLong(key);
  }
  
  public int getInt(int key)
  {
    return this.mRealize.getInt(key);
  }
  
  public void setBoolean(int key, boolean value)
  {
    this.mRealize.setBoolean(key, value);
  }
  
  public void setString(int key, String value)
  {
    this.mRealize.setString(key, value);
  }
  
  public void setLong(int key, long value)
  {
    this.mRealize.setLong(key, value);
  }
  
  public void setInt(int key, int value)
  {
    this.mRealize.setInt(key, value);
  }
  
  public float getFloat(int key)
  {
    return this.mRealize.getFloat(key);
  }
  
  public void setFloat(int key, float value)
  {
    this.mRealize.setFloat(key, value);
  }
  
  public int getBackupCount(int key)
  {
    return this.mRealize.getBackupCount(key);
  }
  
  public void setRealize(IMainSettings realize)
  {
    this.mRealize = realize;
  }
}
