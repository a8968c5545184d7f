/*
 * Declares the log calls a client can make on the service, possibly from another process. Every
 * method returns void and throws RemoteException when the binder call fails.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

import java.util.Map;

public interface IBizLogBinder extends IInterface
{
    public abstract void uploadErrorLog(String str) throws RemoteException;

    public abstract void uploadLog(boolean bool) throws RemoteException;

    public abstract void collectCrashLog() throws RemoteException;

    public abstract void startInputView() throws RemoteException;

    public abstract void startSettingApp() throws RemoteException;

    public abstract void collectPluginCrashLog(String str) throws RemoteException;

    public abstract void collectStringLog(int n, String str1, String str2) throws RemoteException;

    public abstract void collectLongLog(int n, String str, long l) throws RemoteException;

    /**
     * The stub decodes this map with readHashMap, so its keys and values must be types Parcel can
     * carry.
     */
    public abstract void collectMapLog(int n, Map map) throws RemoteException;

    /**
     * A null errorLog is allowed: the stub passes null when the presence flag is 0.
     */
    public abstract void collectErrorLog(ErrorLog errorLog, boolean bool) throws RemoteException;

    /**
     * asrUseLog may also be null, since the stub reads it only when its presence flag is non-zero.
     */
    public abstract void collectUseLog(int n, AsrUseLog asrUseLog) throws RemoteException;

    public abstract void uploadLogByAsr() throws RemoteException;

    public abstract void uploadLogByType(int i) throws RemoteException;

    public abstract void saveLog() throws RemoteException;

    public abstract void switchInputmethod(int n) throws RemoteException;

    public abstract void uploadRealTimeLog(int n, Map map) throws RemoteException;
}
