package com.iflytek.depend.common.userphrase;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * One phrase across processes: its text, its group (parent), its place in the group and its state.
 */
public interface IRemoteNewUserPhraseData extends IInterface
{
    public int getStatus() throws RemoteException;

    public void setStatus(int status) throws RemoteException;

    public int getParent() throws RemoteException;

    public void setParent(int parent) throws RemoteException;

    public int getSortIndex() throws RemoteException;

    public void setSortIndex(int sortIndex) throws RemoteException;

    public String getContent() throws RemoteException;

    public void setContent(String content) throws RemoteException;
}
