/*
 * Declares the getters and setters a client can call on the config service, possibly from another
 * process. Every method throws RemoteException when the binder call fails.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppConfigBinder extends IInterface
{
    /**
     * Because a call may cross processes, RemoteException signals a failed or dead binder rather
     * than a bad value.
     */
    public abstract String getApnType() throws RemoteException;

    public abstract String getVersion() throws RemoteException;

    public abstract String getAllApnType() throws RemoteException;

    public abstract int getNetSubType() throws RemoteException;

    public abstract String getNetSubName() throws RemoteException;

    public abstract int getVersionCode() throws RemoteException;

    public abstract String getIMSI() throws RemoteException;

    public abstract String getIMEI() throws RemoteException;

    public abstract String getUid() throws RemoteException;

    public abstract String getUserAgent() throws RemoteException;

    public abstract String getUUid() throws RemoteException;

    public abstract String getCaller() throws RemoteException;

    public abstract String getSid() throws RemoteException;

    public abstract String getLoginSid() throws RemoteException;

    public abstract String getChannelId() throws RemoteException;

    public abstract String getUserName() throws RemoteException;

    public abstract String getUserId() throws RemoteException;

    public abstract String getSymResolution() throws RemoteException;

    /**
     * Sent over the binder as an int, 1 for true and 0 for false.
     */
    public abstract boolean isBlcBackground() throws RemoteException;

    public abstract void setBlcBackground(boolean bool) throws RemoteException;

    public abstract void setDebugLogging(boolean bool) throws RemoteException;

    /**
     * Returns an int for the given key; the stub carries only ints here, so values of other types
     * cannot pass through this call.
     */
    public abstract int getConfigValue(String str) throws RemoteException;

    public abstract void setConfigValue(String str, int n) throws RemoteException;

    public abstract void setAndSaveConfigValue(String str, int n) throws RemoteException;

    public abstract String getOEMChannelId() throws RemoteException;
}
