/*
 * Lists the settings calls the main process serves: typed getters and setters for boolean, String,
 * long, int and float values, each addressed by an int key, plus a debug-logging switch and a
 * backup count per key. IMainSettingsBinder$Stub maps each of these methods to a fixed transaction
 * code.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The main process's settings, read and written by int key.
 */
public interface IMainSettingsBinder extends IInterface
{
    public abstract void setDebugLogging(boolean enable) throws RemoteException;

    public abstract boolean getBoolean(int key) throws RemoteException;

    public abstract String getString(int key) throws RemoteException;

    public abstract long getLong(int key) throws RemoteException;

    public abstract int getInt(int key) throws RemoteException;

    public abstract void setBoolean(int key, boolean value) throws RemoteException;

    public abstract void setString(int key, String value) throws RemoteException;

    public abstract void setLong(int key, long value) throws RemoteException;

    public abstract void setInt(int key, int value) throws RemoteException;

    public abstract float getFloat(int key) throws RemoteException;

    public abstract void setFloat(int key, float value) throws RemoteException;

    public abstract int getBackupCount(int key) throws RemoteException;
}
