package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Custom symbol data of the main process: save it from three files, or recover it.
 */
public interface ICustomSymbolBinder extends IInterface
{
    public abstract void saveCustomSymbolData(String first, String second, String third) throws RemoteException;

    public abstract void recoverCustomSymbolData() throws RemoteException;
}
