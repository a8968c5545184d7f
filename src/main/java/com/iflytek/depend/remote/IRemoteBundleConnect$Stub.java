/*
 * Receives Binder calls for IRemoteBundleConnect and forwards load to the subclass. asInterface
 * gives the local object for an in-process binder and a RemoteBundleConnectProxy otherwise.
 * onTransact reads load's string and listener binder from the Parcel, in that order, and passes
 * both on.
 */
package com.iflytek.depend.remote;

import android.os.Binder;

import app.RemoteBundleConnectProxy;

public abstract class IRemoteBundleConnect$Stub extends Binder implements com.iflytek.depend.remote.IRemoteBundleConnect {
  private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.remote.IRemoteBundleConnect";

  /**
   * Construct the stub at attach it to the interface.
   */
  public IRemoteBundleConnect$Stub() {
    this.attachInterface(this, DESCRIPTOR);
  }

  /**
   * Cast an IBinder object into an com.iflytek.depend.remote.IRemoteBundleConnect interface, generating a proxy if needed.
   */
  public static com.iflytek.depend.remote.IRemoteBundleConnect asInterface(android.os.IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin != null) && (iin instanceof com.iflytek.depend.remote.IRemoteBundleConnect))) {
      return ((com.iflytek.depend.remote.IRemoteBundleConnect) iin);
    }
    return new RemoteBundleConnectProxy(obj);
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
      case TRANSACTION_load: {
        data.enforceInterface(DESCRIPTOR);
        java.lang.String _arg0;
        _arg0 = data.readString();
        com.iflytek.depend.remote.IBundleListener _arg1;
        // The listener binder goes through IBundleListener$Stub.asInterface. A null binder gives a
        // null listener, one from this process comes back as the local object, and any other is
        // wrapped in a proxy that the callee can call back through.
        _arg1 = com.iflytek.depend.remote.IBundleListener$Stub.asInterface(data.readStrongBinder());
        this.load(_arg0, _arg1);
        reply.writeNoException();
        return true;
      }
    }
    return super.onTransact(code, data, reply, flags);
  }

  /**
   * This is the only call code handled here; every other code except INTERFACE_TRANSACTION is left
   * to Binder.onTransact.
   */
  static final int TRANSACTION_load = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
}
