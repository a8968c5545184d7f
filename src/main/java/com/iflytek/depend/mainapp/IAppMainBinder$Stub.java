/*
 * Root dispatcher of the main process: other processes ask it by code for one of fourteen area
 * binders, or tell it to kill or create. asInterface returns the local object in the same process
 * and an AppMainBinderProxy otherwise. Getter codes share a single tail: each case only checks the
 * token and stores its sub-binder in result, and the code after the switch writes the success
 * header and the binder. kill and create return from their own cases, since they send nothing
 * back.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AppMainBinderProxy;

/**
 * Server side of IAppMainBinder. Codes 1..14 return one sub-binder each as a strong binder (null
 * when there is none), 15 is kill() and 16 is create(name).
 */
public abstract class IAppMainBinder$Stub extends Binder implements IAppMainBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IAppMainBinder";
    /**
     * Codes 1 to 14 name getters and 15 and 16 the two commands; the switch lists kill and create
     * first, but case order has no effect on dispatch.
     */
    static final int TRANSACTION_getSettings = 1;
    static final int TRANSACTION_getAiTalk = 2;
    static final int TRANSACTION_getClassDict = 3;
    static final int TRANSACTION_getCustomCand = 4;
    static final int TRANSACTION_getCustomSymbol = 5;
    static final int TRANSACTION_getEmoji = 6;
    static final int TRANSACTION_getMsc = 7;
    static final int TRANSACTION_getPlugin = 8;
    static final int TRANSACTION_getSkin = 9;
    static final int TRANSACTION_getSmartEngine = 10;
    static final int TRANSACTION_getUserPhrase = 11;
    static final int TRANSACTION_getEmoticon = 12;
    static final int TRANSACTION_getLayout = 13;
    static final int TRANSACTION_getAccount = 14;
    static final int TRANSACTION_kill = 15;
    static final int TRANSACTION_create = 16;

    public IAppMainBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IAppMainBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // A binder from this process already carries the attached local object, so it is cast and
        // used directly.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IAppMainBinder))
        {
            return (IAppMainBinder) local;
        }
        return new AppMainBinderProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Set by every getter case before break; the cases that return early never reach the tail
        // that reads it.
        IInterface result;
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_kill:
                data.enforceInterface(DESCRIPTOR);
                kill();
                reply.writeNoException();
                return true;
            case TRANSACTION_create:
                data.enforceInterface(DESCRIPTOR);
                // The name string is read and passed to create; nothing but the success header is
                // written back.
                create(data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_getSettings:
                data.enforceInterface(DESCRIPTOR);
                result = getSettings();
                break;
            case TRANSACTION_getAiTalk:
                data.enforceInterface(DESCRIPTOR);
                result = getAiTalk();
                break;
            case TRANSACTION_getClassDict:
                data.enforceInterface(DESCRIPTOR);
                result = getClassDict();
                break;
            case TRANSACTION_getCustomCand:
                data.enforceInterface(DESCRIPTOR);
                result = getCustomCand();
                break;
            case TRANSACTION_getCustomSymbol:
                data.enforceInterface(DESCRIPTOR);
                result = getCustomSymbol();
                break;
            case TRANSACTION_getEmoji:
                data.enforceInterface(DESCRIPTOR);
                result = getEmoji();
                break;
            case TRANSACTION_getMsc:
                data.enforceInterface(DESCRIPTOR);
                result = getMsc();
                break;
            case TRANSACTION_getPlugin:
                data.enforceInterface(DESCRIPTOR);
                result = getPlugin();
                break;
            case TRANSACTION_getSkin:
                data.enforceInterface(DESCRIPTOR);
                result = getSkin();
                break;
            case TRANSACTION_getSmartEngine:
                data.enforceInterface(DESCRIPTOR);
                result = getSmartEngine();
                break;
            case TRANSACTION_getUserPhrase:
                data.enforceInterface(DESCRIPTOR);
                result = getUserPhrase();
                break;
            case TRANSACTION_getEmoticon:
                data.enforceInterface(DESCRIPTOR);
                result = getEmoticon();
                break;
            case TRANSACTION_getLayout:
                data.enforceInterface(DESCRIPTOR);
                result = getLayout();
                break;
            case TRANSACTION_getAccount:
                data.enforceInterface(DESCRIPTOR);
                result = getAccount();
                break;
            // Unknown codes return from here and never reach the shared tail, so result is never
            // read unset.
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // Example: code 9 runs getSkin, and its asBinder() is what the caller receives after this
        // header.
        reply.writeNoException();
        // A getter returning null is sent as a null binder instead of failing on asBinder(), and
        // the caller then reads null.
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;
    }
}
