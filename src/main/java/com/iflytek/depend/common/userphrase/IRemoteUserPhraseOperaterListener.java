/*
 * Binder callback with one method taking an int code and an IRemoteUserPhraseGroupData; its stub
 * dispatches transaction 1 to onFinish.
 */
package com.iflytek.depend.common.userphrase;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IRemoteUserPhraseOperaterListener extends IInterface
{
  public abstract void onFinish(int resultCode, IRemoteUserPhraseGroupData groupData)
    throws RemoteException;
}
