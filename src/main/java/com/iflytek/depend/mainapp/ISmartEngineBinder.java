/*
 * Declares the eleven remote engine calls that ISmartEngineBinder$Stub dispatches by transaction
 * code, each able to throw RemoteException; IRemoteSmart and IMainProcess declare the same methods
 * without the exception.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ISmartEngineBinder extends IInterface
{
  public abstract boolean deleteUserWords(int msgType)
    throws RemoteException;

  public abstract boolean handleRecoverAllSettings()
    throws RemoteException;

  public abstract int importUserWords(String path, int type)
    throws RemoteException;

  public abstract boolean loadUserDictionary()
    throws RemoteException;

  public abstract boolean saveUserWords(String path, int msgType)
    throws RemoteException;

  public abstract void saveUserWordsToDictionary()
    throws RemoteException;

  public abstract void setFuzzyRules(int segment)
    throws RemoteException;

  public abstract void setShuangPinType(int shuangpinType)
    throws RemoteException;

  public abstract int smartAddContactToEngine(String[] newAdds)
    throws RemoteException;

  public abstract void updateUserSettings(String path)
    throws RemoteException;

  /**
   * The stub reads words before contacts, so callers must write them in that order.
   */
  public abstract boolean uploadUserWord(String words, String[] contacts)
    throws RemoteException;
}
