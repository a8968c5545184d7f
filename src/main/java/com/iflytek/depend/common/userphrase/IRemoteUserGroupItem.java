/*
 * Exposes a phrase group's state, change time and ordered phrase list through a binder interface,
 * with the same methods as UserGroupItem, so a group can be read and edited from another process;
 * any call can throw RemoteException when the binder transaction fails.
 */
package com.iflytek.depend.common.userphrase;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * One phrase group across processes: its state and its phrases by index.
 */
public interface IRemoteUserGroupItem extends IInterface
{
    public int getStatus() throws RemoteException;

    public void setStatus(int status) throws RemoteException;

    public void setTime() throws RemoteException;

    public int size() throws RemoteException;

    /**
     * Returns the phrase as a binder interface of its own, so it can be passed on, for example to
     * IRemoteUserPhrase.deleteContent.
     */
    public IRemoteNewUserPhraseData get(int index) throws RemoteException;

    public String getContent(int index) throws RemoteException;

    public boolean isEmpty() throws RemoteException;

    public void update(int index, String value) throws RemoteException;

    /**
     * In UserGroupItem, add, delete and setTop each renumber the parent and sort index of every
     * phrase.
     */
    public void add(int index, String value) throws RemoteException;

    public void delete(int index) throws RemoteException;

    public void setTop(int index) throws RemoteException;
}
