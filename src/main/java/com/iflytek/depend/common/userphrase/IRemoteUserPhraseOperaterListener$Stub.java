/*
 * Binder receiving side for IRemoteUserPhraseOperaterListener. onTransact handles transaction 1 by
 * reading an int result code and a group data binder, then calling onFinish. asInterface gives
 * callers the local object in-process or a RemoteUserPhraseOperaterListenerProxy otherwise. It
 * differs from IRemoteUserPhraseListener$Stub only in the extra int argument.
 */
package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.RemoteUserPhraseOperaterListenerProxy;

public abstract class IRemoteUserPhraseOperaterListener$Stub extends Binder
  implements IRemoteUserPhraseOperaterListener
{
  private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener";
  static final int TRANSACTION_onFinish = 1;

  public IRemoteUserPhraseOperaterListener$Stub()
  {
    attachInterface(this, "com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener");
  }

  public static IRemoteUserPhraseOperaterListener asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener");
    if ((localInterface != null) && ((localInterface instanceof IRemoteUserPhraseOperaterListener)))
      return (IRemoteUserPhraseOperaterListener)localInterface;
    return new RemoteUserPhraseOperaterListenerProxy(binder);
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
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener");
      // The int is read before the binder, so the sending side must write the result code first. A
      // null binder reaches onFinish as a null group data.
      onFinish(data.readInt(), IRemoteUserPhraseGroupData$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 1598968902:
      reply.writeString("com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener");
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
