package com.iflytek.depend.common.userphrase;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * User phrases handed across processes: load the groups, save them, delete one phrase or group
 * from the store, and import or export a file. Results come back through the listeners.
 */
public interface IRemoteUserPhrase extends IInterface
{
    public void get(IRemoteUserPhraseListener listener) throws RemoteException;

    public void save(IRemoteUserPhraseGroupData data, IRemoteUserPhraseOperaterListener listener) throws RemoteException;

    public void deleteContent(IRemoteNewUserPhraseData content) throws RemoteException;

    public void deleteGroup(IRemoteUserGroupItem groupItem) throws RemoteException;

    public void importUserPhrase(String filePath, int fileType, boolean override,
            IRemoteUserPhraseOperaterListener listener) throws RemoteException;

    public void exportUserPhrase(String filePath, int fileType, IRemoteUserPhraseOperaterListener listener)
            throws RemoteException;
}
