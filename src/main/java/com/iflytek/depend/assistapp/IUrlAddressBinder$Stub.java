/*
 * Receives cross-process URL lookups. asInterface returns the local object in-process or wraps a
 * remote binder in UrlAddressBinderProxy. onTransact serves the single transaction by reading a
 * string, passing it to getUrlNonblocking and writing the returned string back.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.UrlAddressBinderProxy;

public abstract class IUrlAddressBinder$Stub extends Binder
  implements IUrlAddressBinder
{
  private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IUrlAddressBinder";
  static final int TRANSACTION_getUrlNonblocking = 1;

  public IUrlAddressBinder$Stub()
  {
    attachInterface(this, "com.iflytek.depend.assistapp.IUrlAddressBinder");
  }

  public static IUrlAddressBinder asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.assistapp.IUrlAddressBinder");
    if ((localInterface != null) && ((localInterface instanceof IUrlAddressBinder)))
      return (IUrlAddressBinder)localInterface;
    return new UrlAddressBinderProxy(binder);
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
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case 1598968902:
      reply.writeString("com.iflytek.depend.assistapp.IUrlAddressBinder");
      return true;
    case 1:
    }
    // Code 1 leaves the switch and continues here, so the token check runs before the string
    // argument is read.
    data.enforceInterface("com.iflytek.depend.assistapp.IUrlAddressBinder");
    String url = getUrlNonblocking(data.readString());
    reply.writeNoException();
    // A null result is written as a null string, so callers may receive null.
    reply.writeString(url);
    return true;
  }
}
