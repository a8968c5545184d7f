/*
 * Lists the calls the main process serves for MSC: uploading a contact array with a success
 * result, saving or deleting the current imported contacts under a flag, reading and saving user
 * words, and refreshing auth info.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Cloud speech (MSC) contact and user-word uploads of the main process.
 */
public interface IMscBinder extends IInterface
{
    public abstract boolean mscUploadContact(String[] contacts) throws RemoteException;

    public abstract void deleteCurrentImportContacts(boolean flag) throws RemoteException;

    public abstract void saveCurrentImportContacts(String[] contacts, boolean flag) throws RemoteException;

    public abstract List<String> getMScUploadUserword() throws RemoteException;

    public abstract void saveMscUploadUserword(String userword) throws RemoteException;

    public abstract void updateAuthInfo() throws RemoteException;
}
