/*
 * Receives Binder calls for IBundleListener and forwards onBundleLoad to the subclass. asInterface
 * returns the local listener when the binder is in this process and wraps any other binder in a
 * BundleListenerProxy. onTransact unpacks each call's arguments from the Parcel before invoking
 * the method.
 */
package com.iflytek.depend.remote;

import android.os.Binder;

import app.BundleListenerProxy;

public abstract class IBundleListener$Stub extends Binder implements com.iflytek.depend.remote.IBundleListener {
  private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.remote.IBundleListener";

  /**
   * Construct the stub at attach it to the interface.
   */
  public IBundleListener$Stub() {
    this.attachInterface(this, DESCRIPTOR);
  }

  /**
   * Cast an IBinder object into an com.iflytek.depend.remote.IBundleListener interface, generating a proxy if needed.
   */
  public static com.iflytek.depend.remote.IBundleListener asInterface(android.os.IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin != null) && (iin instanceof com.iflytek.depend.remote.IBundleListener))) {
      return ((com.iflytek.depend.remote.IBundleListener) iin);
    }
    return new BundleListenerProxy(obj);
  }

  @Override public android.os.IBinder asBinder() {
    return this;
  }

  @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION: {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      case TRANSACTION_onBundleLoad: {
        data.enforceInterface(DESCRIPTOR);
        // Arguments are read in the order the caller wrote them: two strings, then an int. Reading
        // them in another order would mix up the values.
        java.lang.String _arg0;
        _arg0 = data.readString();
        java.lang.String _arg1;
        _arg1 = data.readString();
        boolean _arg2;
        // The boolean travels as an int: any nonzero value, such as 1, becomes true, and 0 becomes
        // false.
        _arg2 = (0 != data.readInt());
        this.onBundleLoad(_arg0, _arg1, _arg2);
        reply.writeNoException();
        return true;
      }
    }
    return super.onTransact(code, data, reply, flags);
  }

  static final int TRANSACTION_onBundleLoad = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
}
