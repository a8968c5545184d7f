/*
 * Binder form of GetConfigCallBack; each call can throw RemoteException when the transaction to
 * the other process fails.
 */
package com.iflytek.depend.common.assist.grayconfig.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * GetConfigCallBack across processes: code 1 onRequestFinish, code 2 onRequestStart.
 */
public interface IGetConfigCallBack extends IInterface
{
    public abstract void onRequestFinish() throws RemoteException;

    public abstract void onRequestStart() throws RemoteException;
}
