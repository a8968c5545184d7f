/*
 * Server side of ISmartEngineBinder: asInterface gives the local object or a
 * SmartEngineBinderProxy, and onTransact decodes codes 1 to 11 into the eleven engine methods,
 * each named in a TRANSACTION_ constant. Every handled case first checks the descriptor, then
 * reads arguments in parameter order. It calls the method and writes the no-exception header
 * before any result, with booleans sent as 1 or 0 and ints as they are.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.SmartEngineBinderProxy;

public abstract class ISmartEngineBinder$Stub extends Binder
  implements ISmartEngineBinder
{
  private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ISmartEngineBinder";
  /**
   * Codes do not follow declaration order: smartAddContactToEngine is 1 and updateUserSettings is
   * 11, and the switch repeats these numbers as literals.
   */
  static final int TRANSACTION_deleteUserWords = 3;
  static final int TRANSACTION_handleRecoverAllSettings = 8;
  static final int TRANSACTION_importUserWords = 5;
  static final int TRANSACTION_loadUserDictionary = 6;
  static final int TRANSACTION_saveUserWords = 4;
  static final int TRANSACTION_saveUserWordsToDictionary = 2;
  static final int TRANSACTION_setFuzzyRules = 10;
  static final int TRANSACTION_setShuangPinType = 9;
  static final int TRANSACTION_smartAddContactToEngine = 1;
  static final int TRANSACTION_updateUserSettings = 11;
  static final int TRANSACTION_uploadUserWord = 7;

  public ISmartEngineBinder$Stub()
  {
    attachInterface(this, "com.iflytek.depend.mainapp.ISmartEngineBinder");
  }

  public static ISmartEngineBinder asInterface(IBinder binder)
  {
    ISmartEngineBinder result;
    if (binder == null)
      result = null;
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      if ((localInterface != null) && ((localInterface instanceof ISmartEngineBinder)))
        result = (ISmartEngineBinder)localInterface;
      else
        result = new SmartEngineBinderProxy(binder);
    }
    return result;
  }

  public IBinder asBinder()
  {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      // Contacts arrive as a string array, and the returned int is written back unchanged.
      int addedCount = smartAddContactToEngine(data.createStringArray());
      reply.writeNoException();
      reply.writeInt(addedCount);
      break;
    }
    case 2:
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      saveUserWordsToDictionary();
      reply.writeNoException();
      break;
    case 3:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      boolean deleted = deleteUserWords(data.readInt());
      reply.writeNoException();
      reply.writeInt(deleted ? 1 : 0);
      break;
    }
    case 4:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      // The path string is read before msgType, the same order importUserWords uses in case 5.
      boolean saved = saveUserWords(data.readString(), data.readInt());
      reply.writeNoException();
      reply.writeInt(saved ? 1 : 0);
      break;
    }
    case 5:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      int imported = importUserWords(data.readString(), data.readInt());
      reply.writeNoException();
      reply.writeInt(imported);
      break;
    }
    case 6:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      boolean loaded = loadUserDictionary();
      reply.writeNoException();
      reply.writeInt(loaded ? 1 : 0);
      break;
    }
    case 7:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      // Reads the word string first, then the contact array, matching uploadUserWord's parameter
      // order.
      boolean uploaded = uploadUserWord(data.readString(), data.createStringArray());
      reply.writeNoException();
      reply.writeInt(uploaded ? 1 : 0);
      break;
    }
    case 8:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      boolean recovered = handleRecoverAllSettings();
      reply.writeNoException();
      reply.writeInt(recovered ? 1 : 0);
      break;
    }
    // Cases 9 to 11 are setters: one argument comes in, and nothing follows the header.
    case 9:
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      setShuangPinType(data.readInt());
      reply.writeNoException();
      break;
    case 10:
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      setFuzzyRules(data.readInt());
      reply.writeNoException();
      break;
    case 11:
      data.enforceInterface("com.iflytek.depend.mainapp.ISmartEngineBinder");
      updateUserSettings(data.readString());
      reply.writeNoException();
      break;
    // Descriptor query, answered with the interface name only and without enforceInterface.
    case 1598968902:
      reply.writeString("com.iflytek.depend.mainapp.ISmartEngineBinder");
      break;
    default:
      // Unknown codes go to Binder's default handling, which decides the return value.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
