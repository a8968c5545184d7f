/*
 * Handles incoming Binder calls for a callback object and routes them to getPbRequestParms and
 * onPbRequestResult, which this abstract class leaves to a subclass. asInterface gives a caller
 * the object itself when the binder belongs to the same process. Otherwise it wraps the binder in
 * a PbRequestCallbackProxy. onTransact checks the interface token on each numbered call, invokes
 * the matching method and fills the reply parcel.
 */
package com.iflytek.depend.common.assist.pb.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.PbRequestCallbackProxy;

public abstract class IPbRequestCallback$Stub extends Binder
    implements IPbRequestCallback
{
  private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback";
  /**
   * Codes 1 and 2 match the case labels in onTransact, so the sending side must use these same
   * numbers; any other code falls to the Binder default branch.
   */
  static final int TRANSACTION_getPbRequestParms = 1;
  static final int TRANSACTION_onPbRequestResult = 2;

  public IPbRequestCallback$Stub()
  {
    attachInterface(this, "com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback");
  }

  public static IPbRequestCallback asInterface(IBinder binder)
  {
    IPbRequestCallback callback;
    // A null binder yields null rather than a proxy.
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback");
      if ((localInterface != null) && (localInterface instanceof IPbRequestCallback))
        callback = (IPbRequestCallback) localInterface;
      else
        callback = new PbRequestCallbackProxy(binder);
    }
    return callback;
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
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    // INTERFACE_TRANSACTION: report the descriptor
    case 1598968902:
      reply.writeString("com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback");
      break;
    case 1:
      data.enforceInterface("com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback");
      byte[] requestParms = getPbRequestParms();
      // The no-exception header goes before the array because the reading side parses the header
      // first and only then the payload.
      reply.writeNoException();
      reply.writeByteArray(requestParms);
      break;
    case 2:
      data.enforceInterface("com.iflytek.depend.common.assist.pb.interfaces.IPbRequestCallback");
      onPbRequestResult(data.createByteArray());
      reply.writeNoException();
      break;
    }
    return handled;
  }
}
