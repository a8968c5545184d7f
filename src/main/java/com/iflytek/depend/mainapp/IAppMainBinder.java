package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Root binder of the main process. create(name) makes the main process look up its services; each
 * getter then returns the binder for one area, or null while that area's service is missing or
 * after kill().
 */
public interface IAppMainBinder extends IInterface
{
    public abstract IMainSettingsBinder getSettings() throws RemoteException;

    public abstract IAiTalkBinder getAiTalk() throws RemoteException;

    public abstract IClassDictBinder getClassDict() throws RemoteException;

    public abstract ICustomCandBinder getCustomCand() throws RemoteException;

    public abstract ICustomSymbolBinder getCustomSymbol() throws RemoteException;

    public abstract IEmojiBinder getEmoji() throws RemoteException;

    public abstract IMscBinder getMsc() throws RemoteException;

    public abstract IPluginBinder getPlugin() throws RemoteException;

    public abstract ISkinBinder getSkin() throws RemoteException;

    public abstract ISmartEngineBinder getSmartEngine() throws RemoteException;

    public abstract IUserPhraseBinder getUserPhrase() throws RemoteException;

    public abstract IEmoticonBinder getEmoticon() throws RemoteException;

    public abstract ILayoutBinder getLayout() throws RemoteException;

    public abstract IAccountBinder getAccount() throws RemoteException;

    public abstract void kill() throws RemoteException;

    public abstract void create(String name) throws RemoteException;
}
