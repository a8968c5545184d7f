/*
 * Declares six custom-candidate calls, each able to throw RemoteException: a finish-listener pair,
 * a support check, a load, an update taking CustomCandData with a boolean outcome, and a float
 * scale.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;

/**
 * Custom candidate-bar items of the main process.
 */
public interface ICustomCandBinder extends IInterface
{
    public abstract void regesterCustomCandFinishCallback(ICustomCandFinishListener listener) throws RemoteException;

    public abstract void unregesterCustomCandFinishCallback(ICustomCandFinishListener listener) throws RemoteException;

    public abstract boolean isSupportCustom() throws RemoteException;

    public abstract void loadCustomCand() throws RemoteException;

    /**
     * CustomCandData crosses processes as a parcelable and is read on the far side with its
     * CREATOR.
     */
    public abstract boolean updateCustomCand(CustomCandData data) throws RemoteException;

    public abstract float getCustomCandScale() throws RemoteException;
}
