/*
 * Exposes app, network, device and account values over binder for another process to read: the
 * version name and code, the network subtype and access point types, the IMSI and IMEI, and ids
 * such as uid, sid, channel and user. Each getter takes no argument. All of them return a String
 * except getNetSubType and getVersionCode, which return int.
 */
package com.iflytek.depend.common.assist.grayconfig.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app and device values of IAppConfig that another process reads, one transaction code each.
 */
public interface IIAppConfig extends IInterface
{
    public abstract String getNetSubName() throws RemoteException;

    public abstract int getNetSubType() throws RemoteException;

    public abstract String getApnType() throws RemoteException;

    public abstract String getAllApnType() throws RemoteException;

    public abstract String getVersion() throws RemoteException;

    public abstract int getVersionCode() throws RemoteException;

    public abstract String getIMSI() throws RemoteException;

    public abstract String getIMEI() throws RemoteException;

    public abstract String getUid() throws RemoteException;

    public abstract String getCaller() throws RemoteException;

    public abstract String getUserAgent() throws RemoteException;

    public abstract String getSid() throws RemoteException;

    public abstract String getLoginSid() throws RemoteException;

    public abstract String getChannelId() throws RemoteException;

    public abstract String getUserName() throws RemoteException;

    public abstract String getUserId() throws RemoteException;

    public abstract String getSymResolution() throws RemoteException;
}
