/*
 * Binder interface of the assist process. Every method except kill returns another Binder-backed
 * interface for one area: logging, contacts, bundle updates, downloads, Blc, notices, settings,
 * gray config, URL addresses and app config. Each method declares RemoteException because a call
 * made across processes can fail.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppAssitBinder extends IInterface
{
    /**
     * Declaration order here does not set transaction codes; those come from the constants in
     * IAppAssitBinder$Stub.
     */
    public abstract INewUserLogBinder getNewUserLogger() throws RemoteException;

    public abstract IContactBinder getContact() throws RemoteException;

    public abstract IBundleUpdateBinder getBundleUpdate()
            throws RemoteException;

    public abstract IDownloadBinder getDownload()
            throws RemoteException;

    public abstract IBlcBinder getBlc()
            throws RemoteException;

    public abstract INoticeBinder getNotice()
            throws RemoteException;

    public abstract IAssistSettingsBinder getSettings()
            throws RemoteException;

    public abstract IGrayConfigBinder getGrayConfig()
            throws RemoteException;

    public abstract IUrlAddressBinder getUrlAddress()
            throws RemoteException;

    public abstract IAppConfigBinder getAppConfig()
            throws RemoteException;

    public abstract IBizLogBinder getBizLogger()
            throws RemoteException;

    public abstract IILogBinder getIILogger()
            throws RemoteException;

    public abstract IMonitorLogBinder getMonitorLogger()
            throws RemoteException;

    /**
     * kill is the only void method; the stub answers it with just the no-exception header.
     */
    public abstract void kill()
            throws RemoteException;
}
