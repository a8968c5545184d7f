/*
 * Receiving end of a one-method callback. A caller subclasses this stub and implements onFinish,
 * and transaction 1 arriving at onTransact is unwrapped and passed to it. asInterface lets the
 * other side hold this object directly when in the same process, or a
 * RemoteUserPhraseListenerProxy around the binder otherwise.
 */
package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.RemoteUserPhraseListenerProxy;

public abstract class IRemoteUserPhraseListener$Stub extends Binder
  implements IRemoteUserPhraseListener
{
  private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener";
  static final int TRANSACTION_onFinish = 1;

  public IRemoteUserPhraseListener$Stub()
  {
    attachInterface(this, "com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener");
  }

  public static IRemoteUserPhraseListener asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener");
    if ((localInterface != null) && ((localInterface instanceof IRemoteUserPhraseListener)))
      return (IRemoteUserPhraseListener)localInterface;
    return new RemoteUserPhraseListenerProxy(binder);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener");
      // The group data arrives as a binder and is wrapped by
      // IRemoteUserPhraseGroupData$Stub.asInterface. A null binder therefore reaches onFinish as
      // null, and a binder from another process arrives as a proxy.
      onFinish(IRemoteUserPhraseGroupData$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 1598968902:
      reply.writeString("com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener");
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
