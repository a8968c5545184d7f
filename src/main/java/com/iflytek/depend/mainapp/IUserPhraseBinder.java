/*
 * Declares two remote calls: one hands out the user-phrase data object and one releases it.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;

public interface IUserPhraseBinder extends IInterface {

    IRemoteUserPhrase getUserPhraseData() throws RemoteException;

    void releaseUserPhraseData() throws RemoteException;
}
