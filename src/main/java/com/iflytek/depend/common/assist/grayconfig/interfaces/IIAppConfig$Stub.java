/*
 * Serves app and device details to another process over Binder. Each of seventeen transaction
 * codes, 1 through 17, calls one abstract no-argument getter and writes its result into the reply:
 * as an int for codes 2 and 6, and as a string for the rest. asInterface returns the local object
 * when it lives in the same process and otherwise wraps the binder in AppConfigProxy. Subclasses
 * supply the getters. This class only checks the interface token, calls the getter and packs the
 * reply, and reads nothing else from the request.
 */
package com.iflytek.depend.common.assist.grayconfig.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AppConfigProxy;

/**
 * App配置信息
 */
public abstract class IIAppConfig$Stub extends Binder
  implements IIAppConfig
{
  private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig";
  /**
   * The numbering runs from 1 for getNetSubName up to 17 for getSymResolution, which matches the
   * case labels below; the sending side must use the same numbers.
   */
  static final int TRANSACTION_getAllApnType = 4;
  static final int TRANSACTION_getApnType = 3;
  static final int TRANSACTION_getCaller = 10;
  static final int TRANSACTION_getChannelId = 14;
  static final int TRANSACTION_getIMEI = 8;
  static final int TRANSACTION_getIMSI = 7;
  static final int TRANSACTION_getLoginSid = 13;
  static final int TRANSACTION_getNetSubName = 1;
  static final int TRANSACTION_getNetSubType = 2;
  static final int TRANSACTION_getSid = 12;
  static final int TRANSACTION_getSymResolution = 17;
  static final int TRANSACTION_getUid = 9;
  static final int TRANSACTION_getUserAgent = 11;
  static final int TRANSACTION_getUserId = 16;
  static final int TRANSACTION_getUserName = 15;
  static final int TRANSACTION_getVersion = 5;
  static final int TRANSACTION_getVersionCode = 6;

  public IIAppConfig$Stub()
  {
    // Without this registration, asInterface given this stub's own binder would wrap it in a proxy
    // instead of returning it directly.
    attachInterface(this, "com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
  }

  public static IIAppConfig asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
    // If an object registered under this descriptor does not implement IIAppConfig, the check
    // fails and the binder is wrapped in the proxy instead.
    if ((localInterface != null) && (localInterface instanceof IIAppConfig))
      return (IIAppConfig)localInterface;
    return new AppConfigProxy(binder);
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
    // true tells the Binder framework that the code was handled; only the default branch can
    // change it.
    boolean result = true;
    switch (code)
    {
    // interface descriptor query
    case 1598968902:
      // The reply is just the descriptor string, with no exception header, unlike every numbered
      // case.
      reply.writeString("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      break;
    case 1:
      // Each case validates the token, calls the getter, writes the no-exception header, then
      // writes the value. Parcel reads are positional, so swapping the two writes corrupts the
      // reply for the reader.
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      // If a getter throws a runtime exception, it propagates out of onTransact before any reply
      // data is written.
      String netSubName = getNetSubName();
      reply.writeNoException();
      // writeString accepts null, so a getter that returns null passes null through rather than
      // failing.
      reply.writeString(netSubName);
      break;
    case 2:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      // For example, a subtype of 13 is written as a 4-byte int, so the reader must use readInt
      // for code 2, not readString.
      int netSubType = getNetSubType();
      reply.writeNoException();
      reply.writeInt(netSubType);
      break;
    case 3:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String apnType = getApnType();
      reply.writeNoException();
      reply.writeString(apnType);
      break;
    case 4:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String allApnType = getAllApnType();
      reply.writeNoException();
      reply.writeString(allApnType);
      break;
    case 5:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String version = getVersion();
      reply.writeNoException();
      reply.writeString(version);
      break;
    case 6:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      // Like code 2, code 6 replies with an int; these are the only two non-string replies.
      int versionCode = getVersionCode();
      reply.writeNoException();
      reply.writeInt(versionCode);
      break;
    case 7:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String imsi = getIMSI();
      reply.writeNoException();
      reply.writeString(imsi);
      break;
    case 8:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String imei = getIMEI();
      reply.writeNoException();
      reply.writeString(imei);
      break;
    case 9:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String uid = getUid();
      reply.writeNoException();
      reply.writeString(uid);
      break;
    case 10:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String caller = getCaller();
      reply.writeNoException();
      reply.writeString(caller);
      break;
    case 11:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String userAgent = getUserAgent();
      reply.writeNoException();
      reply.writeString(userAgent);
      break;
    case 12:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String sid = getSid();
      reply.writeNoException();
      reply.writeString(sid);
      break;
    case 13:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String loginSid = getLoginSid();
      reply.writeNoException();
      reply.writeString(loginSid);
      break;
    case 14:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String channelId = getChannelId();
      reply.writeNoException();
      reply.writeString(channelId);
      break;
    case 15:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String userName = getUserName();
      reply.writeNoException();
      reply.writeString(userName);
      break;
    case 16:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String userId = getUserId();
      reply.writeNoException();
      reply.writeString(userId);
      break;
    case 17:
      data.enforceInterface("com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
      String symResolution = getSymResolution();
      reply.writeNoException();
      reply.writeString(symResolution);
      break;
    default:
      // Unknown codes, including any above 17, go to Binder's default handling, whose return value
      // replaces true.
      result = super.onTransact(code, data, reply, flags);
      break;
    }
    return result;
  }
}
