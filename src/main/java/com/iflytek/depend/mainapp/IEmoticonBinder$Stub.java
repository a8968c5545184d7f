/*
 * Server side of the IEmoticonBinder Binder interface: asInterface gives the local object or an
 * EmoticonBinderProxy, and onTransact turns code 1 into getEmoticon and code 2 into
 * releaseEmoticon.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.EmoticonBinderProxy;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;

public abstract class IEmoticonBinder$Stub extends Binder
  implements IEmoticonBinder
{
  private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IEmoticonBinder";
  static final int TRANSACTION_getEmoticon = 1;
  static final int TRANSACTION_releaseEmoticon = 2;

  public IEmoticonBinder$Stub()
  {
    attachInterface(this, "com.iflytek.depend.mainapp.IEmoticonBinder");
  }

  /**
   * A null binder gives null, and the attached local object comes back directly when the binder
   * belongs to this process.
   */
  public static IEmoticonBinder asInterface(IBinder binder)
  {
    IEmoticonBinder result;
    if (binder == null)
      result = null;
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.mainapp.IEmoticonBinder");
      if ((localInterface != null) && ((localInterface instanceof IEmoticonBinder)))
        result = (IEmoticonBinder)localInterface;
      else
        result = new EmoticonBinderProxy(binder);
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
    boolean handled;
    switch (code)
    {
    case 1:
    {
      data.enforceInterface("com.iflytek.depend.mainapp.IEmoticonBinder");
      IRemoteEmoticon emoticon = getEmoticon();
      reply.writeNoException();
      // The emoticon goes back as its own binder rather than as parceled data, so the caller gets
      // an IRemoteEmoticon reference; a null emoticon is sent as a null binder.
      reply.writeStrongBinder(emoticon != null ? emoticon.asBinder() : null);
      handled = true;
      break;
    }
    case 2:
      data.enforceInterface("com.iflytek.depend.mainapp.IEmoticonBinder");
      // Release has no arguments and no result, so the reply carries only the no-exception header.
      releaseEmoticon();
      reply.writeNoException();
      handled = true;
      break;
    case 1598968902:
      reply.writeString("com.iflytek.depend.mainapp.IEmoticonBinder");
      handled = true;
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
