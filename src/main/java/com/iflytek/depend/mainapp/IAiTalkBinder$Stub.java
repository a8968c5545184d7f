/*
 * Dispatches incoming AiTalk transactions by code to abstract methods that a subclass fills in,
 * and through asInterface hands callers either the local object or an AiTalkBinderProxy. Each
 * handled code first checks the interface token, then reads the arguments it needs, calls the
 * method, and writes the success header and finally the result. Results come back in three shapes:
 * nothing for the void calls, a raw int for installAitalkSo and enableAitalk, and 1 or 0 for the
 * boolean calls. Any code outside 1 to 10 and INTERFACE_TRANSACTION falls to Binder.onTransact.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AiTalkBinderProxy;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;
import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener$Stub;

/**
 * Offline speech (AiTalk) set-up in the main process: install and enable it, and optimise it for
 * contacts.
 */
public abstract class IAiTalkBinder$Stub extends Binder implements IAiTalkBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IAiTalkBinder";
    /**
     * Wire numbers 1 to 10, one per call; a caller has to send the same numbers, so changing or
     * reusing one breaks the matching.
     */
    static final int TRANSACTION_regesterAitalkSetCallback = 1;
    static final int TRANSACTION_unregesterAitalkSetCallback = 2;
    static final int TRANSACTION_isAitalkInited = 3;
    static final int TRANSACTION_installAitalkSo = 4;
    static final int TRANSACTION_enableAitalk = 5;
    static final int TRANSACTION_disableAitalk = 6;
    static final int TRANSACTION_isAitalkResAndSoExsits = 7;
    static final int TRANSACTION_isAitalkSupportHotWord = 8;
    static final int TRANSACTION_aitalkOptimizerContacts = 9;
    static final int TRANSACTION_aitalkInstallInit = 10;

    public IAiTalkBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the object itself when the binder was made in this process,
     * and otherwise a new proxy wrapping it; the local path skips parceling altogether.
     */
    public static IAiTalkBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IAiTalkBinder))
        {
            return (IAiTalkBinder) local;
        }
        return new AiTalkBinderProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_regesterAitalkSetCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // A null strong binder becomes a null listener; a listener from this process comes
                // back as itself, not as a proxy.
                regesterAitalkSetCallback(IAitalkSetListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregesterAitalkSetCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                unregesterAitalkSetCallback(IAitalkSetListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isAitalkInited:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isAitalkInited();
                // writeNoException goes before the result because the caller reads the exception
                // header first and the value after it.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_installAitalkSo:
            {
                data.enforceInterface(DESCRIPTOR);
                // Whatever int installAitalkSo returns, say 3, is written unchanged; no mapping to
                // a boolean happens here.
                int result = installAitalkSo(data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_enableAitalk:
            {
                data.enforceInterface(DESCRIPTOR);
                int result = enableAitalk();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_disableAitalk:
            {
                data.enforceInterface(DESCRIPTOR);
                // disableAitalk, unlike enableAitalk, returns a boolean, so true is sent as 1 and
                // false as 0.
                boolean result = disableAitalk();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_isAitalkResAndSoExsits:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isAitalkResAndSoExsits();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_isAitalkSupportHotWord:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isAitalkSupportHotWord();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_aitalkOptimizerContacts:
            {
                data.enforceInterface(DESCRIPTOR);
                // createStringArray rebuilds the array from its written length; a length of -1
                // yields null, so a null contacts array reaches the method as null.
                aitalkOptimizerContacts(data.createStringArray());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_aitalkInstallInit:
            {
                data.enforceInterface(DESCRIPTOR);
                aitalkInstallInit();
                reply.writeNoException();
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
