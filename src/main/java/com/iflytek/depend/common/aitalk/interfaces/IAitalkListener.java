package com.iflytek.depend.common.aitalk.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.aitalk.entities.AitalkResult;

import java.util.List;

/**
 * What the offline recognizer reports: its service bound and unbound, the engine initialized,
 * destroyed, built and its lexicon added, speech begin, results (with AitalkConstants' result
 * status), errors; onGetMark asks the listener for the session's mark.
 */
public interface IAitalkListener extends IInterface {

    void onBind() throws RemoteException;

    void onUnBind() throws RemoteException;

    void onInitFinish(int code) throws RemoteException;

    void onDestroyFinish() throws RemoteException;

    void onBuildFinish(int code, int count) throws RemoteException;

    void onAddLexiconFinish(int code, int count) throws RemoteException;

    void onBeginOfSpeech() throws RemoteException;

    void onResults(List<AitalkResult> results, int status) throws RemoteException;

    String onGetMark() throws RemoteException;

    void onError(int errorCode) throws RemoteException;
}
