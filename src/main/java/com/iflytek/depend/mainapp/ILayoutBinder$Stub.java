/*
 * Server side of ILayoutBinder: the constructor registers the descriptor, asInterface returns the
 * local object or a LayoutBinderProxy, and onTransact maps code 1 to switchToSpeech and code 2 to
 * hideSoftKeyboard.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.LayoutBinderProxy;

public abstract class ILayoutBinder$Stub extends Binder
  implements ILayoutBinder
{
  private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ILayoutBinder";
  static final int TRANSACTION_hideSoftKeyboard = 2;
  static final int TRANSACTION_switchToSpeech = 1;

  public ILayoutBinder$Stub()
  {
    attachInterface(this, "com.iflytek.depend.mainapp.ILayoutBinder");
  }

  public static ILayoutBinder asInterface(IBinder binder)
  {
    ILayoutBinder result;
    if (binder == null)
      result = null;
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.mainapp.ILayoutBinder");
      if ((localInterface != null) && ((localInterface instanceof ILayoutBinder)))
        result = (ILayoutBinder)localInterface;
      else
        result = new LayoutBinderProxy(binder);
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
    // Starts true, so only the default branch can report a code as unhandled.
    boolean handled = true;
    switch (code)
    {
    // Both calls take no arguments and return nothing, so after the descriptor check each reply
    // holds only the no-exception header.
    case 1:
      data.enforceInterface("com.iflytek.depend.mainapp.ILayoutBinder");
      switchToSpeech();
      reply.writeNoException();
      break;
    case 2:
      data.enforceInterface("com.iflytek.depend.mainapp.ILayoutBinder");
      hideSoftKeyboard();
      reply.writeNoException();
      break;
    // Descriptor query: replies with the interface name and does not check data.
    case 1598968902:
      reply.writeString("com.iflytek.depend.mainapp.ILayoutBinder");
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
