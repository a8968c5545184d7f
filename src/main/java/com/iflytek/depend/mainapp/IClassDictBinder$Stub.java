/*
 * Server side of the class dictionary Binder interface. The constructor attaches this object under
 * the descriptor, and asInterface turns an IBinder back into an IClassDictBinder. onTransact
 * unpacks each incoming code into a call to the matching abstract method and writes the result to
 * reply. A subclass supplies the six methods, and any caller must write the arguments in the order
 * onTransact reads them.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ClassDictBinderProxy;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;

import java.util.List;

public abstract class IClassDictBinder$Stub extends Binder implements IClassDictBinder
{
  private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IClassDictBinder";
  /**
   * Codes 1 to 6 name the methods in these constants and equal the literal cases in onTransact, so
   * changing a value here means changing its case too.
   */
  static final int TRANSACTION_deleteUserAssociate = 5;
  static final int TRANSACTION_getClassDictInfo = 4;
  static final int TRANSACTION_getLoadedClassDictList = 1;
  static final int TRANSACTION_loadClassDict = 2;
  static final int TRANSACTION_loadOrSaveUserAssociate = 6;
  static final int TRANSACTION_unloadClassDict = 3;

  public IClassDictBinder$Stub()
  {
    // Attaching under the descriptor lets queryLocalInterface on this binder return this object,
    // which asInterface relies on for in-process calls.
    attachInterface(this, "com.iflytek.depend.mainapp.IClassDictBinder");
  }

  /**
   * A null binder gives null. A binder from this process yields the attached object directly, so
   * calls skip parceling, and any other binder is wrapped in ClassDictBinderProxy.
   */
  public static IClassDictBinder asInterface(IBinder binder)
  {
    IClassDictBinder result;
    if (binder == null)
      result = null;
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      if ((localInterface != null) && ((localInterface instanceof IClassDictBinder)))
        result = (IClassDictBinder)localInterface;
      else
        result = new ClassDictBinderProxy(binder);
    }
    return result;
  }

  public IBinder asBinder()
  {
    return this;
  }

  /**
   * Each handled case first checks the caller's descriptor with enforceInterface, then reads
   * arguments in a fixed order, calls the method and writes the no-exception header before any
   * result; booleans travel as ints 1 or 0.
   */
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      List<ClassDictInfo> loadedList = getLoadedClassDictList();
      reply.writeNoException();
      reply.writeTypedList(loadedList);
      break;
    }
    case 2:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      // Reads the source path, then an int where any nonzero value means true; a caller writing 0
      // gets needNotification false, and one writing 2 gets true.
      ClassDictInfo loadedInfo = loadClassDict(data.readString(), data.readInt() != 0);
      reply.writeNoException();
      // A null result is sent as a lone 0; otherwise a 1 precedes the parceled ClassDictInfo, so
      // the reader must check the marker int before reading an object.
      if (loadedInfo != null)
      {
        reply.writeInt(1);
        loadedInfo.writeToParcel(reply, 1);
        break;
      }
      reply.writeInt(0);
      break;
    }
    case 3:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      boolean unloaded = unloadClassDict(data.readString());
      reply.writeNoException();
      reply.writeInt(unloaded ? 1 : 0);
      break;
    }
    case 4:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      // Same string-then-int-as-boolean layout and the same null marker as the loadClassDict case.
      ClassDictInfo dictInfo = getClassDictInfo(data.readString(), data.readInt() != 0);
      reply.writeNoException();
      if (dictInfo != null)
      {
        reply.writeInt(1);
        dictInfo.writeToParcel(reply, 1);
        break;
      }
      reply.writeInt(0);
      break;
    }
    case 5:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      boolean deleted = deleteUserAssociate();
      reply.writeNoException();
      reply.writeInt(deleted ? 1 : 0);
      break;
    }
    case 6:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IClassDictBinder");
      // Here the int is passed through unchanged as msgType rather than turned into a boolean.
      boolean associateResult = loadOrSaveUserAssociate(data.readString(), data.readInt());
      reply.writeNoException();
      reply.writeInt(associateResult ? 1 : 0);
      break;
    }
    // Replies with the descriptor alone, without enforceInterface or reading data; Binder uses
    // this code to ask which interface an object implements.
    case 1598968902:
      reply.writeString("com.iflytek.depend.mainapp.IClassDictBinder");
      break;
    default:
      // Unknown codes go to Binder's own handling, whose return value tells the caller whether the
      // code was recognized.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
