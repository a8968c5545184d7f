/*
 * Typed key-value settings of the assist process, read and written across processes. Every call
 * may throw RemoteException when the binder link fails.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Settings of the assist process, read and written by key from another process. Served by
 * IAssistSettingsBinder$Stub on codes 1 to 11.
 */
public interface IAssistSettingsBinder extends IInterface
{
    /**
     * Only the boolean getter takes a caller default. The other getters return whatever the
     * serving side gives for a missing key.
     */
    public abstract boolean getBoolean(String key, boolean defValue) throws RemoteException;

    public abstract String getString(String key) throws RemoteException;

    public abstract long getLong(String key) throws RemoteException;

    public abstract int getInt(String key) throws RemoteException;

    public abstract void setBoolean(String key, boolean value) throws RemoteException;

    public abstract void setString(String key, String value) throws RemoteException;

    public abstract void setLong(String key, long value) throws RemoteException;

    public abstract void setInt(String key, int value) throws RemoteException;

    public abstract void saveSettings() throws RemoteException;

    public abstract void syncSettingsComplete() throws RemoteException;

    /**
     * Unlike the others, this takes no key and asks a fixed yes-or-no question.
     */
    public abstract boolean isOemNotShowPromptDialog() throws RemoteException;
}
