/*
 * Binder callback with one method, onFinish, that receives an IRemoteUserPhraseGroupData; its stub
 * dispatches transaction 1 to it.
 */
package com.iflytek.depend.common.userphrase;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IRemoteUserPhraseListener extends IInterface
{
  public abstract void onFinish(IRemoteUserPhraseGroupData groupData)
    throws RemoteException;
}
