/*
 * Receives incoming Binder transactions for the IAppConfigBinder contract and turns each one into
 * a call on an abstract getter or setter that a concrete subclass supplies. A caller first gets an
 * IAppConfigBinder from asInterface. That method hands back this object directly when caller and
 * service share a process, or wraps the raw binder in AppConfigBinderProxy otherwise. On the
 * service side, onTransact maps each integer code to one method, checks the interface token, and
 * reads any arguments from the data parcel in a fixed order. It then writes the no-exception
 * header and the return value into the reply.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AppConfigBinderProxy;

public abstract class IAppConfigBinder$Stub extends Binder implements IAppConfigBinder
{
    /**
     * Interface token carried by every call. The same text appears as a literal in the
     * constructor, asInterface and every onTransact case, so all copies must stay equal for the
     * token check to pass.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IAppConfigBinder";
    /**
     * Transaction codes that both sides must agree on; the proxy has to send the same number for
     * each method, or a call lands on the wrong case.
     */
    static final int TRANSACTION_getApnType = 1;
    static final int TRANSACTION_getAllApnType = 3;
    static final int TRANSACTION_getNetSubType = 4;
    static final int TRANSACTION_getNetSubName = 5;
    static final int TRANSACTION_getVersionCode = 6;
    static final int TRANSACTION_getIMSI = 7;
    static final int TRANSACTION_getIMEI = 8;
    static final int TRANSACTION_getUid = 9;
    static final int TRANSACTION_getUserAgent = 10;
    static final int TRANSACTION_getUUid = 11;
    static final int TRANSACTION_getCaller = 12;
    static final int TRANSACTION_getSid = 13;
    static final int TRANSACTION_getLoginSid = 14;
    static final int TRANSACTION_getChannelId = 15;
    static final int TRANSACTION_getUserName = 16;
    static final int TRANSACTION_getUserId = 17;
    static final int TRANSACTION_getSymResolution = 18;
    static final int TRANSACTION_isBlcBackground = 19;
    static final int TRANSACTION_setBlcBackground = 20;
    static final int TRANSACTION_setDebugLogging = 21;
    static final int TRANSACTION_getConfigValue = 22;
    static final int TRANSACTION_setConfigValue = 23;
    static final int TRANSACTION_setAndSaveConfigValue = 24;
    /**
     * getVersion is listed last but takes code 2, between getApnType and getAllApnType;
     * renumbering it would route a caller that still sends 2 elsewhere.
     */
    static final int TRANSACTION_getVersion = 2;
    static final int TRANSACTION_getOEMChannelId = 25;

    /**
     * Registers this object under the interface token so that queryLocalInterface on this binder
     * returns it; without this, a same-process caller would get a proxy and marshal every call
     * through parcels.
     */
    public IAppConfigBinder$Stub()
    {
        this.attachInterface(this, "com.iflytek.depend.assistapp.IAppConfigBinder");
    }

    /**
     * A null binder gives null. A local object registered by the constructor is returned as is, so
     * calls run directly. A binder from another process yields no local interface and is wrapped
     * in AppConfigBinderProxy instead.
     */
    public static IAppConfigBinder asInterface(IBinder iBinder)
    {
        Object iAppConfigBinder;
        if (iBinder == null) {
            iAppConfigBinder = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
            // The instanceof test also sends any local object under this token that lacks the
            // contract down the proxy path.
            if (iInterface != null && iInterface instanceof IAppConfigBinder)
                iAppConfigBinder = (IAppConfigBinder) iInterface;
            else
                iAppConfigBinder = new AppConfigBinderProxy(iBinder);
        }
        return ((IAppConfigBinder) iAppConfigBinder);
    }

    /**
     * Returns the stub itself, so it can be written into a parcel or handed to another process as
     * the binder.
     */
    public IBinder asBinder()
    {
        return this;
    }

    /**
     * code selects the method, data holds the token and arguments, and reply receives the result.
     * Returning true marks the code as handled. flags is only passed on to the superclass.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        boolean _result = true;
        switch (code)
        {
            case TRANSACTION_getApnType:
                // enforceInterface reads the token the caller wrote first and throws
                // SecurityException when it differs, so no method runs for a parcel meant for
                // another interface.
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String apnType = this.getApnType();
                // The header must come before the value, because the proxy reads the header first;
                // a null string is written as a null marker and comes back as null.
                reply.writeNoException();
                reply.writeString(apnType);
                break;
            case TRANSACTION_getVersion:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String version = this.getVersion();
                reply.writeNoException();
                reply.writeString(version);
                break;
            case TRANSACTION_getAllApnType:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String allApnType = this.getAllApnType();
                reply.writeNoException();
                reply.writeString(allApnType);
                break;
            case TRANSACTION_getNetSubType:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                int netSubType = this.getNetSubType();
                reply.writeNoException();
                reply.writeInt(netSubType);
                break;
            case TRANSACTION_getNetSubName:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String netSubName = this.getNetSubName();
                reply.writeNoException();
                reply.writeString(netSubName);
                break;
            case TRANSACTION_getVersionCode:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                int versionCode = this.getVersionCode();
                reply.writeNoException();
                reply.writeInt(versionCode);
                break;
            case TRANSACTION_getIMSI:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String imsi = this.getIMSI();
                reply.writeNoException();
                reply.writeString(imsi);
                break;
            case TRANSACTION_getIMEI:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String imei = this.getIMEI();
                reply.writeNoException();
                reply.writeString(imei);
                break;
            case TRANSACTION_getUid:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String uid = this.getUid();
                reply.writeNoException();
                reply.writeString(uid);
                break;
            case TRANSACTION_getUserAgent:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String userAgent = this.getUserAgent();
                reply.writeNoException();
                reply.writeString(userAgent);
                break;
            case TRANSACTION_getUUid:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String uUid = this.getUUid();
                reply.writeNoException();
                reply.writeString(uUid);
                break;
            case TRANSACTION_getCaller:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String caller = this.getCaller();
                reply.writeNoException();
                reply.writeString(caller);
                break;
            case TRANSACTION_getSid:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String sid = this.getSid();
                reply.writeNoException();
                reply.writeString(sid);
                break;
            case TRANSACTION_getLoginSid:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String loginSid = this.getLoginSid();
                reply.writeNoException();
                reply.writeString(loginSid);
                break;
            case TRANSACTION_getChannelId:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String channelId = this.getChannelId();
                reply.writeNoException();
                reply.writeString(channelId);
                break;
            case TRANSACTION_getUserName:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String userName = this.getUserName();
                reply.writeNoException();
                reply.writeString(userName);
                break;
            case TRANSACTION_getUserId:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String userId = this.getUserId();
                reply.writeNoException();
                reply.writeString(userId);
                break;
            case TRANSACTION_getSymResolution:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String symResolution = this.getSymResolution();
                reply.writeNoException();
                reply.writeString(symResolution);
                break;
            case TRANSACTION_isBlcBackground:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                boolean blcBackground = this.isBlcBackground();
                reply.writeNoException();
                // Booleans travel as ints: true is written as 1 and false as 0.
                reply.writeInt((blcBackground ? 1 : 0));
                break;
            case TRANSACTION_setBlcBackground:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                // Any non-zero int reads as true, so a caller that sends 2 still sets the flag.
                this.setBlcBackground(data.readInt() != 0);
                reply.writeNoException();
                break;
            case TRANSACTION_setDebugLogging:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                this.setDebugLogging(data.readInt() != 0);
                reply.writeNoException();
                break;
            case TRANSACTION_getConfigValue:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                // Reads the key string and replies with an int; what an unknown or null key yields
                // is up to the subclass.
                int configValue = this.getConfigValue(data.readString());
                reply.writeNoException();
                reply.writeInt(configValue);
                break;
            case TRANSACTION_setConfigValue:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                // Arguments are read in the order the caller wrote them, key string first and then
                // the int; swapping the reads would misparse the parcel.
                this.setConfigValue(data.readString(), data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_setAndSaveConfigValue:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                this.setAndSaveConfigValue(data.readString(), data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_getOEMChannelId:
                data.enforceInterface("com.iflytek.depend.assistapp.IAppConfigBinder");
                String oemChannelId = this.getOEMChannelId();
                reply.writeNoException();
                reply.writeString(oemChannelId);
                break;
            // Asks which interface this binder implements; the reply carries only the token, with
            // no token check and no header.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.iflytek.depend.assistapp.IAppConfigBinder");
                break;
            default:
                // Other codes, such as dump requests, go to Binder.onTransact, whose return value
                // is passed back.
                _result = super.onTransact(code, data, reply, flags);
                break;
        }
        return _result;
    }
}
