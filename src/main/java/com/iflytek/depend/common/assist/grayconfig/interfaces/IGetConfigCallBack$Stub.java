/*
 * Receives two argument-free notifications over Binder, request start and request finish. The
 * constructor registers this object under its interface descriptor. asInterface turns an IBinder
 * into a callable IGetConfigCallBack. onTransact maps incoming codes 1 and 2 onto the abstract
 * onRequestFinish and onRequestStart methods that a subclass implements.
 */
package com.iflytek.depend.common.assist.grayconfig.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.GetConfigCallBackProxy;

/**
 *本接口用于在请求灰度配置时，通知结束时刻
 */
public abstract class IGetConfigCallBack$Stub extends Binder implements IGetConfigCallBack
{
  private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack";
  /**
   * Both sides of the channel must use these same numbers, or calls reach the wrong method.
   */
  static final int TRANSACTION_onRequestFinish = 1;
  static final int TRANSACTION_onRequestStart = 2;

  public IGetConfigCallBack$Stub()
  {
    // Registering under the descriptor lets queryLocalInterface in asInterface find this object
    // when caller and implementation share a process.
    attachInterface(this, "com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack");
  }

  public static IGetConfigCallBack asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack");
    if ((localInterface != null) && (localInterface instanceof IGetConfigCallBack))
      return (IGetConfigCallBack)localInterface;
    // The binder belongs to another process, so it is wrapped in GetConfigCallBackProxy.
    return new GetConfigCallBackProxy(binder);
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
    boolean result = true;
    switch (code)
    {
    // interface descriptor query
    case 1598968902:
      reply.writeString("com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack");
      break;
    case 1:
      // enforceInterface checks the descriptor token at the head of the parcel and throws
      // SecurityException on a mismatch.
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack");
      onRequestFinish();
      // Neither callback returns a value, so the reply carries only the no-exception header.
      reply.writeNoException();
      break;
    case 2:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IGetConfigCallBack");
      onRequestStart();
      reply.writeNoException();
      break;
    default:
      // Unlisted codes fall back to Binder's default handling, which decides the return value.
      result = super.onTransact(code, data, reply, flags);
      break;
    }
    return result;
  }
}
