/*
 * Declares the callbacks that a recognition session makes to its client across processes.
 * IMscListenerAidl$Stub dispatches them by transaction code.
 */
package com.iflytek.common.lib.speech.msc.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client's listener that MscService reports a recognition session to.
 */
public interface IMscListenerAidl extends IInterface
{
	public abstract void onSessionBegin() throws RemoteException;

	public abstract void onResult(byte[] result, boolean isLast) throws RemoteException;

	/**
	 * Answered synchronously, with its boolean carried back in the reply.
	 */
	public abstract boolean onGetResultMaybeTimeOut() throws RemoteException;

	public abstract void onError(int errorCode) throws RemoteException;

	public abstract void onContactGrammarID(String grammarId) throws RemoteException;

	public abstract void setLastTrafficFlow(int up, int down) throws RemoteException;

	public abstract void onSessionEnd(String sid) throws RemoteException;
}
