package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Keyboard commands for the input method in the main process.
 */
public interface ILayoutBinder extends IInterface
{
    public abstract void switchToSpeech() throws RemoteException;

    public abstract void hideSoftKeyboard() throws RemoteException;
}
