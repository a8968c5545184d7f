/*
 * Declares the two remote emoticon calls, fetch and release, each of which can throw
 * RemoteException; IEmoticonBinder$Stub dispatches codes 1 and 2 to them.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;

public abstract interface IEmoticonBinder extends IInterface
{
  public abstract IRemoteEmoticon getEmoticon()
    throws RemoteException;

  public abstract void releaseEmoticon()
    throws RemoteException;
}
