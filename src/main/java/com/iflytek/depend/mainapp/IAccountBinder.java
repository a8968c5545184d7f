package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.account.IRemoteAccountListener;

/**
 * Account actions of the main process (backup, recover, ...), addressed by their int type, and the
 * listeners told of their progress.
 */
public interface IAccountBinder extends IInterface
{
    public abstract void registListener(IRemoteAccountListener listener) throws RemoteException;

    public abstract void unRegistListener(IRemoteAccountListener listener) throws RemoteException;

    public abstract void doAction(int type, int[] args) throws RemoteException;

    public abstract void cancel(int type) throws RemoteException;

    public abstract boolean isRunning(int type) throws RemoteException;
}
