/*
 * Receives Binder calls for IUserPhraseBinder and hands them to the subclass's getUserPhraseData
 * and releaseUserPhraseData. asInterface turns an IBinder into the interface: it returns the local
 * object when the binder lives in this process and a UserPhraseBinderProxy otherwise. onTransact
 * then dispatches each incoming call code.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;

import app.UserPhraseBinderProxy;

public abstract class IUserPhraseBinder$Stub extends Binder implements com.iflytek.depend.mainapp.IUserPhraseBinder {
  private static final java.lang.String DESCRIPTOR = "com.iflytek.depend.mainapp.IUserPhraseBinder";

  /**
   * Construct the stub at attach it to the interface.
   */
  public IUserPhraseBinder$Stub() {
    this.attachInterface(this, DESCRIPTOR);
  }

  /**
   * Cast an IBinder object into an com.iflytek.depend.mainapp.IUserPhraseBinder interface, generating a proxy if needed.
   */
  public static com.iflytek.depend.mainapp.IUserPhraseBinder asInterface(android.os.IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    // queryLocalInterface finds the object the constructor attached under DESCRIPTOR, so a caller
    // in the same process skips parceling entirely.
    android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin != null) && (iin instanceof com.iflytek.depend.mainapp.IUserPhraseBinder))) {
      return ((com.iflytek.depend.mainapp.IUserPhraseBinder) iin);
    }
    return new UserPhraseBinderProxy(obj);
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
      case TRANSACTION_getUserPhraseData: {
        // enforceInterface checks that the caller wrote this DESCRIPTOR as the interface token, so
        // a call meant for another interface is rejected before any method runs.
        data.enforceInterface(DESCRIPTOR);
        com.iflytek.depend.common.userphrase.IRemoteUserPhrase _result = this.getUserPhraseData();
        reply.writeNoException();
        // A null result is sent as a null binder, so the caller receives null rather than an
        // error.
        reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
        return true;
      }
      case TRANSACTION_releaseUserPhraseData: {
        data.enforceInterface(DESCRIPTOR);
        this.releaseUserPhraseData();
        reply.writeNoException();
        return true;
      }
    }
    return super.onTransact(code, data, reply, flags);
  }

  /**
   * Each code is the call's position after FIRST_CALL_TRANSACTION; a caller has to send these same
   * numbers, or onTransact passes the call on to Binder.
   */
  static final int TRANSACTION_getUserPhraseData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

  static final int TRANSACTION_releaseUserPhraseData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
}
