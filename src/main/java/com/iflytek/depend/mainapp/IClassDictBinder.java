/*
 * Declares six class-dictionary calls, each able to throw RemoteException: list the loaded
 * dictionaries, load or unload one by name, query one, and two calls on the user association data.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;

import java.util.List;

/**
 * Class dictionaries of the main process's engine, and the user association data.
 */
public interface IClassDictBinder extends IInterface
{
    public abstract List<ClassDictInfo> getLoadedClassDictList() throws RemoteException;

    /**
     * Load and query both hand back a ClassDictInfo, while unload reports only a boolean.
     */
    public abstract ClassDictInfo loadClassDict(String name, boolean flag) throws RemoteException;

    public abstract boolean unloadClassDict(String name) throws RemoteException;

    public abstract ClassDictInfo getClassDictInfo(String name, boolean flag) throws RemoteException;

    public abstract boolean deleteUserAssociate() throws RemoteException;

    public abstract boolean loadOrSaveUserAssociate(String path, int mode) throws RemoteException;
}
