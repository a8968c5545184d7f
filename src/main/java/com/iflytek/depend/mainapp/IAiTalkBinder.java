/*
 * Declares the ten AiTalk calls that IAiTalkBinder$Stub dispatches by codes 1 to 10 in declaration
 * order, each able to throw RemoteException when it crosses processes.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;

/**
 * Offline speech (AiTalk) set-up in the main process: install and enable it, and optimise it for
 * contacts.
 */
public interface IAiTalkBinder extends IInterface
{
    public abstract void regesterAitalkSetCallback(IAitalkSetListener listener) throws RemoteException;

    public abstract void unregesterAitalkSetCallback(IAitalkSetListener listener) throws RemoteException;

    public abstract boolean isAitalkInited() throws RemoteException;

    /**
     * Returns an int rather than a boolean, and the stub sends it unchanged, so callers see the
     * exact value.
     */
    public abstract int installAitalkSo(String path) throws RemoteException;

    public abstract int enableAitalk() throws RemoteException;

    public abstract boolean disableAitalk() throws RemoteException;

    public abstract boolean isAitalkResAndSoExsits() throws RemoteException;

    public abstract boolean isAitalkSupportHotWord() throws RemoteException;

    /**
     * The whole array is sent in one transaction.
     */
    public abstract void aitalkOptimizerContacts(String[] contacts) throws RemoteException;

    public abstract void aitalkInstallInit() throws RemoteException;
}
