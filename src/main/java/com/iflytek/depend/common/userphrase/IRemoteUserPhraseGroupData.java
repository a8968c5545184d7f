/*
 * Binder interface for a set of user-phrase groups reached by int index, with each group's content
 * reached by group index and content index. IRemoteUserPhraseGroupData$Stub routes incoming
 * transactions to these methods, and every call may throw RemoteException across processes.
 */
package com.iflytek.depend.common.userphrase;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteUserPhraseGroupData extends IInterface
{
  public abstract void addContent(int groupIndex, String content)
    throws RemoteException;

  public abstract void addGroupItem(String name)
    throws RemoteException;

  public abstract void addGroupItemByIndex(int index, IRemoteUserGroupItem item)
    throws RemoteException;

  public abstract void delete(int index)
    throws RemoteException;

  public abstract void deleteContent(int groupIndex, int contentIndex)
    throws RemoteException;

  /**
   * Returned objects go back across Binder as strong binders, and the stub sends a null result as
   * a null binder.
   */
  public abstract IRemoteUserGroupItem get(int index)
    throws RemoteException;

  public abstract IRemoteNewUserPhraseData getContent(int groupIndex, int contentIndex)
    throws RemoteException;

  public abstract String getName(int index)
    throws RemoteException;

  public abstract int getStatus(int index)
    throws RemoteException;

  public abstract int getTotalCount()
    throws RemoteException;

  public abstract int getType(int index)
    throws RemoteException;

  public abstract int size()
    throws RemoteException;

  public abstract void update(int index, String name)
    throws RemoteException;

  public abstract void updateContent(int groupIndex, int contentIndex, String content)
    throws RemoteException;
}
